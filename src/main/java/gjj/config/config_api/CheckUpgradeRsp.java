/*
 * Immutable response message with six scalar fields: an upgrade type code, the offered package's
 * name, URL and description, its size and its release time. The Builder starts each field at its
 * DEFAULT_ constant, and its setters return the builder for chaining. build() passes the builder
 * to the private constructor, which copies all six values in order and then calls setBuilder.
 * equals and hashCode both walk the six fields in declaration order.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Upgrade type (UpgradeType) and the package on offer.
 */
public final class CheckUpgradeRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_UPGRADE_TYPE = 0;
	public static final String DEFAULT_STR_NAME = "";
	public static final String DEFAULT_STR_URL = "";
	public static final String DEFAULT_STR_DESCRIPTION = "";
	public static final Integer DEFAULT_UI_PACKAGE_SIZE = 0;
	public static final Integer DEFAULT_UI_RELEASE_TIME = 0;

	/**
	 * This is a raw number rather than the UpgradeType enum, so callers match it against
	 * UpgradeType.getValue(). The default 0 is the same value as UPGRADE_TYPE_NONE.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_upgrade_type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_url;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_description;

	/**
	 * UINT32 kept in a signed Integer, so sizes of 2^31 and above would read as negative in Java;
	 * the same holds for ui_release_time.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer ui_package_size;

	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer ui_release_time;

	public CheckUpgradeRsp(Integer ui_upgrade_type, String str_name, String str_url, String str_description, Integer ui_package_size, Integer ui_release_time) {
		this.ui_upgrade_type = ui_upgrade_type;
		this.str_name = str_name;
		this.str_url = str_url;
		this.str_description = str_description;
		this.ui_package_size = ui_package_size;
		this.ui_release_time = ui_release_time;
	}

	private CheckUpgradeRsp(Builder builder) {
		// Argument order must follow the public constructor's parameter order exactly. Every
		// argument is a String or an Integer, so swapping two of the same type would compile and
		// quietly misplace values.
		this(builder.ui_upgrade_type, builder.str_name, builder.str_url, builder.str_description, builder.ui_package_size, builder.ui_release_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CheckUpgradeRsp)) return false;
		CheckUpgradeRsp o = (CheckUpgradeRsp) obj;
		return equals(ui_upgrade_type, o.ui_upgrade_type)
				&& equals(str_name, o.str_name)
				&& equals(str_url, o.str_url)
				&& equals(str_description, o.str_description)
				&& equals(ui_package_size, o.ui_package_size)
				&& equals(ui_release_time, o.ui_release_time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies the running value by 37 and adds the next field, with null
			// counting as 0. A type of 2 with every other field null gives 2*37^5 = 138687914;
			// larger inputs wrap around in int arithmetic.
			result = ui_upgrade_type != null ? ui_upgrade_type.hashCode() : 0;
			result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
			result = result * 37 + (str_url != null ? str_url.hashCode() : 0);
			result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
			result = result * 37 + (ui_package_size != null ? ui_package_size.hashCode() : 0);
			result = result * 37 + (ui_release_time != null ? ui_release_time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<CheckUpgradeRsp> {

		public Integer ui_upgrade_type = CheckUpgradeRsp.DEFAULT_UI_UPGRADE_TYPE;
		public String str_name = CheckUpgradeRsp.DEFAULT_STR_NAME;
		public String str_url = CheckUpgradeRsp.DEFAULT_STR_URL;
		public String str_description = CheckUpgradeRsp.DEFAULT_STR_DESCRIPTION;
		public Integer ui_package_size = CheckUpgradeRsp.DEFAULT_UI_PACKAGE_SIZE;
		public Integer ui_release_time = CheckUpgradeRsp.DEFAULT_UI_RELEASE_TIME;

		public Builder() {
		}

		public Builder(CheckUpgradeRsp message) {
			super(message);
			// A null message leaves the builder at the defaults, the same as the no-argument
			// constructor.
			if (message == null) return;
			this.ui_upgrade_type = message.ui_upgrade_type;
			this.str_name = message.str_name;
			this.str_url = message.str_url;
			this.str_description = message.str_description;
			this.ui_package_size = message.ui_package_size;
			this.ui_release_time = message.ui_release_time;
		}

		public Builder ui_upgrade_type(Integer ui_upgrade_type) {
			this.ui_upgrade_type = ui_upgrade_type;
			return this;
		}

		public Builder str_name(String str_name) {
			this.str_name = str_name;
			return this;
		}

		public Builder str_url(String str_url) {
			this.str_url = str_url;
			return this;
		}

		public Builder str_description(String str_description) {
			this.str_description = str_description;
			return this;
		}

		public Builder ui_package_size(Integer ui_package_size) {
			this.ui_package_size = ui_package_size;
			return this;
		}

		public Builder ui_release_time(Integer ui_release_time) {
			this.ui_release_time = ui_release_time;
			return this;
		}

		@Override
		public CheckUpgradeRsp build() {
			return new CheckUpgradeRsp(this);
		}
	}
}
