/*
 * Immutable message of three strings, province, city and district. Its Builder starts each at its
 * DEFAULT_ constant, chains setters and builds through the private constructor followed by
 * setBuilder. equals compares all three fields in order, and hashCode folds them into one cached
 * int.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Region of a house: province, city and district.
 */
public final class Area extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_PROVINCE = "";
	public static final String DEFAULT_STR_CITY = "";
	public static final String DEFAULT_STR_DISTRICT = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_province;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_city;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_district;

	/**
	 * Parameters go province, city, district. All three are Strings, so callers passing them out
	 * of order compile without error.
	 */
	public Area(String str_province, String str_city, String str_district) {
		this.str_province = str_province;
		this.str_city = str_city;
		this.str_district = str_district;
	}

	private Area(Builder builder) {
		this(builder.str_province, builder.str_city, builder.str_district);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// The identity shortcut comes first; instanceof then also rejects null, and the three
		// fields are compared pairwise.
		if (obj == this) return true;
		if (!(obj instanceof Area)) return false;
		Area o = (Area) obj;
		return equals(str_province, o.str_province)
				&& equals(str_city, o.str_city)
				&& equals(str_district, o.str_district);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds as (province*37 + city)*37 + district with nulls as 0, so the province's hash
			// is scaled by 1369; int overflow wraps around.
			result = str_province != null ? str_province.hashCode() : 0;
			result = result * 37 + (str_city != null ? str_city.hashCode() : 0);
			result = result * 37 + (str_district != null ? str_district.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Area> {

		public String str_province = Area.DEFAULT_STR_PROVINCE;
		public String str_city = Area.DEFAULT_STR_CITY;
		public String str_district = Area.DEFAULT_STR_DISTRICT;

		public Builder() {
		}

		public Builder(Area message) {
			super(message);
			// A null message returns early, keeping all three defaults.
			if (message == null) return;
			this.str_province = message.str_province;
			this.str_city = message.str_city;
			this.str_district = message.str_district;
		}

		public Builder str_province(String str_province) {
			this.str_province = str_province;
			return this;
		}

		public Builder str_city(String str_city) {
			this.str_city = str_city;
			return this;
		}

		public Builder str_district(String str_district) {
			this.str_district = str_district;
			return this;
		}

		@Override
		public Area build() {
			return new Area(this);
		}
	}
}
