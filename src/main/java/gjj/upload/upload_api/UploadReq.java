/*
 * Immutable upload message combining an app id number, a file time string, a repeated list of
 * AppLogFileMsg entries and the raw file bytes as an okio ByteString. The Builder defaults the
 * scalars and bytes to DEFAULT_ constants but leaves the list null until set. build() passes the
 * builder to the private constructor, which stores the list via immutableCopyOf and then calls
 * setBuilder.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.monitor.monitor_api.AppLogFileMsg;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Uploads a file with the list of log files it belongs to.
 */
public final class UploadReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * The default 0 is not one of the UploadAppId codes, whose only value is 1. An id must
	 * therefore be set explicitly to name E_UPLOAD_APP_LOG.
	 */
	public static final Integer DEFAULT_UI_APP_ID = 0;
	public static final String DEFAULT_STR_FILE_TIME = "";
	public static final List<AppLogFileMsg> DEFAULT_RPT_MSG_LOG_FILE = Collections.emptyList();
	/**
	 * ByteString is immutable, so one shared empty instance can serve every builder as the
	 * default.
	 */
	public static final ByteString DEFAULT_BYTES_DATA = ByteString.EMPTY;

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_app_id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_file_time;

	@ProtoField(tag = 3, messageType = AppLogFileMsg.class, label = Message.Label.REPEATED)
	public final List<AppLogFileMsg> rpt_msg_log_file;

	@ProtoField(tag = 4, type = Message.Datatype.BYTES)
	public final ByteString bytes_data;

	public UploadReq(Integer ui_app_id, String str_file_time, List<AppLogFileMsg> rpt_msg_log_file, ByteString bytes_data) {
		this.ui_app_id = ui_app_id;
		this.str_file_time = str_file_time;
		this.rpt_msg_log_file = immutableCopyOf(rpt_msg_log_file);
		this.bytes_data = bytes_data;
	}

	private UploadReq(Builder builder) {
		this(builder.ui_app_id, builder.str_file_time, builder.rpt_msg_log_file, builder.bytes_data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof UploadReq)) return false;
		UploadReq o = (UploadReq) obj;
		// ByteString equality compares content, so two requests holding equal bytes in separate
		// buffers are equal.
		return equals(ui_app_id, o.ui_app_id)
				&& equals(str_file_time, o.str_file_time)
				&& equals(rpt_msg_log_file, o.rpt_msg_log_file)
				&& equals(bytes_data, o.bytes_data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_app_id != null ? ui_app_id.hashCode() : 0;
			result = result * 37 + (str_file_time != null ? str_file_time.hashCode() : 0);
			// Null and empty lists both add 1 here. For example, app id 1, null time, an empty
			// list and null bytes give ((1*37+0)*37+1)*37+0 = 50690.
			result = result * 37 + (rpt_msg_log_file != null ? rpt_msg_log_file.hashCode() : 1);
			result = result * 37 + (bytes_data != null ? bytes_data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UploadReq> {

		public Integer ui_app_id = UploadReq.DEFAULT_UI_APP_ID;
		public String str_file_time = UploadReq.DEFAULT_STR_FILE_TIME;
		public List<AppLogFileMsg> rpt_msg_log_file;
		public ByteString bytes_data = UploadReq.DEFAULT_BYTES_DATA;

		public Builder() {
		}

		public Builder(UploadReq message) {
			super(message);
			if (message == null) return;
			this.ui_app_id = message.ui_app_id;
			this.str_file_time = message.str_file_time;
			this.rpt_msg_log_file = copyOf(message.rpt_msg_log_file);
			this.bytes_data = message.bytes_data;
		}

		public Builder ui_app_id(Integer ui_app_id) {
			this.ui_app_id = ui_app_id;
			return this;
		}

		public Builder str_file_time(String str_file_time) {
			this.str_file_time = str_file_time;
			return this;
		}

		public Builder rpt_msg_log_file(List<AppLogFileMsg> rpt_msg_log_file) {
			// checkForNulls screens the list for null entries before it is kept.
			this.rpt_msg_log_file = checkForNulls(rpt_msg_log_file);
			return this;
		}

		public Builder bytes_data(ByteString bytes_data) {
			this.bytes_data = bytes_data;
			return this;
		}

		@Override
		public UploadReq build() {
			return new UploadReq(this);
		}
	}
}
