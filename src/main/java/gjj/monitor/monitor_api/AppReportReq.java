/*
 * Immutable request message carrying a numeric report type and a string content. Its Builder
 * defaults both fields, chains setters and builds via the private constructor followed by
 * setBuilder.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Report of the app to the monitor: its type and content.
 */
public final class AppReportReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TYPE = 0;
	public static final String DEFAULT_STR_CONTENT = "";

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_content;

	public AppReportReq(Integer ui_type, String str_content) {
		this.ui_type = ui_type;
		this.str_content = str_content;
	}

	private AppReportReq(Builder builder) {
		// Java requires this(...) to come first, so setBuilder always runs after both fields are
		// set.
		this(builder.ui_type, builder.str_content);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppReportReq)) return false;
		AppReportReq o = (AppReportReq) obj;
		// Both fields must match, and the type is compared before the content.
		return equals(ui_type, o.ui_type)
				&& equals(str_content, o.str_content);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Type 4 with null content gives 4*37+0 = 148, and that value is then kept in the
			// inherited hashCode field.
			result = ui_type != null ? ui_type.hashCode() : 0;
			result = result * 37 + (str_content != null ? str_content.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppReportReq> {

		public Integer ui_type = AppReportReq.DEFAULT_UI_TYPE;
		public String str_content = AppReportReq.DEFAULT_STR_CONTENT;

		public Builder() {
		}

		public Builder(AppReportReq message) {
			super(message);
			// A null message leaves both builder fields at their defaults.
			if (message == null) return;
			this.ui_type = message.ui_type;
			this.str_content = message.str_content;
		}

		public Builder ui_type(Integer ui_type) {
			this.ui_type = ui_type;
			return this;
		}

		public Builder str_content(String str_content) {
			this.str_content = str_content;
			return this;
		}

		@Override
		public AppReportReq build() {
			return new AppReportReq(this);
		}
	}
}
