/*
 * Immutable message listing upload server addresses as a repeated string field alongside a single
 * port. Its Builder's build() passes the builder to the private constructor, which fills the final
 * fields and then calls setBuilder.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Addresses of the upload server.
 */
public final class AppPhotoUploadConfig extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<String> DEFAULT_RPT_MSG_IP = Collections.emptyList();
	public static final Integer DEFAULT_UI_PORT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> rpt_msg_ip;

	/**
	 * Declared UINT32 but held in a signed Integer, so a value of 2^31 or more would read as
	 * negative in Java.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_port;

	public AppPhotoUploadConfig(List<String> rpt_msg_ip, Integer ui_port) {
		this.rpt_msg_ip = immutableCopyOf(rpt_msg_ip);
		this.ui_port = ui_port;
	}

	private AppPhotoUploadConfig(Builder builder) {
		this(builder.rpt_msg_ip, builder.ui_port);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppPhotoUploadConfig)) return false;
		AppPhotoUploadConfig o = (AppPhotoUploadConfig) obj;
		return equals(rpt_msg_ip, o.rpt_msg_ip)
				&& equals(ui_port, o.ui_port);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash starts from the list, where null and empty both contribute 1, so an empty
			// list with port 80 gives 1*37+80 = 117. The result is cached until the next call.
			result = rpt_msg_ip != null ? rpt_msg_ip.hashCode() : 1;
			result = result * 37 + (ui_port != null ? ui_port.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppPhotoUploadConfig> {

		/**
		 * Starts null, not at DEFAULT_RPT_MSG_IP, and stays so until rpt_msg_ip() or the copying
		 * constructor sets it.
		 */
		public List<String> rpt_msg_ip;
		public Integer ui_port = AppPhotoUploadConfig.DEFAULT_UI_PORT;

		public Builder() {
		}

		public Builder(AppPhotoUploadConfig message) {
			super(message);
			if (message == null) return;
			this.rpt_msg_ip = copyOf(message.rpt_msg_ip);
			this.ui_port = message.ui_port;
		}

		public Builder rpt_msg_ip(List<String> rpt_msg_ip) {
			this.rpt_msg_ip = checkForNulls(rpt_msg_ip);
			return this;
		}

		public Builder ui_port(Integer ui_port) {
			this.ui_port = ui_port;
			return this;
		}

		@Override
		public AppPhotoUploadConfig build() {
			return new AppPhotoUploadConfig(this);
		}
	}
}
