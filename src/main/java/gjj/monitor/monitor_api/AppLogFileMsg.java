/*
 * Immutable message describing one log file by name, size and time; UploadReq carries a repeated
 * list of these. It is built directly or through a Builder whose build() passes itself to the
 * private constructor and then to setBuilder.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Name, size and time of a log file.
 */
public final class AppLogFileMsg extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_NAME = "";
	public static final Integer DEFAULT_UI_SIZE = 0;
	public static final Integer DEFAULT_UI_TIME = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_name;

	/**
	 * Size and time are UINT32 on the wire but signed Integers here, so values of 2^31 and above
	 * would read as negative.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_size;

	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_time;

	public AppLogFileMsg(String str_name, Integer ui_size, Integer ui_time) {
		this.str_name = str_name;
		this.ui_size = ui_size;
		this.ui_time = ui_time;
	}

	private AppLogFileMsg(Builder builder) {
		this(builder.str_name, builder.ui_size, builder.ui_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppLogFileMsg)) return false;
		AppLogFileMsg o = (AppLogFileMsg) obj;
		return equals(str_name, o.str_name)
				&& equals(ui_size, o.ui_size)
				&& equals(ui_time, o.ui_time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With a null name, size 10 and time 2, this gives (0*37+10)*37+2 = 372. The sum is
			// then cached in the inherited hashCode field.
			result = str_name != null ? str_name.hashCode() : 0;
			result = result * 37 + (ui_size != null ? ui_size.hashCode() : 0);
			result = result * 37 + (ui_time != null ? ui_time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppLogFileMsg> {

		/**
		 * Each builder field starts at its DEFAULT_ constant, so fields left unset still build
		 * with values.
		 */
		public String str_name = AppLogFileMsg.DEFAULT_STR_NAME;
		public Integer ui_size = AppLogFileMsg.DEFAULT_UI_SIZE;
		public Integer ui_time = AppLogFileMsg.DEFAULT_UI_TIME;

		public Builder() {
		}

		/**
		 * Copies all three fields from an existing message, or keeps the defaults when it is null.
		 */
		public Builder(AppLogFileMsg message) {
			super(message);
			if (message == null) return;
			this.str_name = message.str_name;
			this.ui_size = message.ui_size;
			this.ui_time = message.ui_time;
		}

		public Builder str_name(String str_name) {
			this.str_name = str_name;
			return this;
		}

		public Builder ui_size(Integer ui_size) {
			this.ui_size = ui_size;
			return this;
		}

		public Builder ui_time(Integer ui_time) {
			this.ui_time = ui_time;
			return this;
		}

		@Override
		public AppLogFileMsg build() {
			return new AppLogFileMsg(this);
		}
	}
}
