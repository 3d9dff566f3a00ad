/*
 * Holds a repeated list of server address strings (tag 1) and one uint32 port (tag 2). The public
 * constructor stores the list through immutableCopyOf, while the Builder keeps its own list. The
 * Builder's setter passes the list to checkForNulls, and its copy constructor takes copyOf the
 * source's list. equals compares the lists and the port.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Addresses of the request server.
 */
public final class AppAccessConfig extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<String> DEFAULT_RPT_MSG_SERVER_IP = Collections.emptyList();
	public static final Integer DEFAULT_UI_PORT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> rpt_msg_server_ip;

	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_port;

	public AppAccessConfig(List<String> rpt_msg_server_ip, Integer ui_port) {
		this.rpt_msg_server_ip = immutableCopyOf(rpt_msg_server_ip);
		this.ui_port = ui_port;
	}

	private AppAccessConfig(Builder builder) {
		this(builder.rpt_msg_server_ip, builder.ui_port);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppAccessConfig)) return false;
		AppAccessConfig o = (AppAccessConfig) obj;
		return equals(rpt_msg_server_ip, o.rpt_msg_server_ip)
				&& equals(ui_port, o.ui_port);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1 instead of 0, unlike the other fields. Example: an empty
			// list, which hashes to 1 by the List contract, with port 80 gives 1*37+80=117.
			result = rpt_msg_server_ip != null ? rpt_msg_server_ip.hashCode() : 1;
			result = result * 37 + (ui_port != null ? ui_port.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppAccessConfig> {

		/**
		 * This starts as null, not DEFAULT_RPT_MSG_SERVER_IP; build() passes it on to
		 * immutableCopyOf as it is.
		 */
		public List<String> rpt_msg_server_ip;
		public Integer ui_port = AppAccessConfig.DEFAULT_UI_PORT;

		public Builder() {
		}

		public Builder(AppAccessConfig message) {
			super(message);
			if (message == null) return;
			this.rpt_msg_server_ip = copyOf(message.rpt_msg_server_ip);
			this.ui_port = message.ui_port;
		}

		public Builder rpt_msg_server_ip(List<String> rpt_msg_server_ip) {
			this.rpt_msg_server_ip = checkForNulls(rpt_msg_server_ip);
			return this;
		}

		public Builder ui_port(Integer ui_port) {
			this.ui_port = ui_port;
			return this;
		}

		@Override
		public AppAccessConfig build() {
			return new AppAccessConfig(this);
		}
	}
}
