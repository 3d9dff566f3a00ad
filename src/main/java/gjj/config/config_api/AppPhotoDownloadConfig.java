/*
 * Immutable message pairing a retry count with a repeated list of AppSourceIpTable entries, each
 * mapping a domain to an IP. The Builder collects values, and build() hands the builder to the
 * private constructor. That constructor copies the values into final fields, storing the list
 * through immutableCopyOf, and then calls setBuilder.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Retry count and domain-to-IP table of the image downloads.
 */
public final class AppPhotoDownloadConfig extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
	public static final List<AppSourceIpTable> DEFAULT_RPT_MSG_IP_DOMAIN = Collections.emptyList();

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_retry_times;

	@ProtoField(tag = 2, messageType = AppSourceIpTable.class, label = Message.Label.REPEATED)
	public final List<AppSourceIpTable> rpt_msg_ip_domain;

	public AppPhotoDownloadConfig(Integer ui_retry_times, List<AppSourceIpTable> rpt_msg_ip_domain) {
		this.ui_retry_times = ui_retry_times;
		this.rpt_msg_ip_domain = immutableCopyOf(rpt_msg_ip_domain);
	}

	private AppPhotoDownloadConfig(Builder builder) {
		this(builder.ui_retry_times, builder.rpt_msg_ip_domain);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppPhotoDownloadConfig)) return false;
		AppPhotoDownloadConfig o = (AppPhotoDownloadConfig) obj;
		return equals(ui_retry_times, o.ui_retry_times)
				&& equals(rpt_msg_ip_domain, o.rpt_msg_ip_domain);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_retry_times != null ? ui_retry_times.hashCode() : 0;
			// List.hashCode is 1 for an empty list, and a null list also contributes 1, so
			// ui_retry_times 3 with no entries gives 3*37+1 = 112.
			result = result * 37 + (rpt_msg_ip_domain != null ? rpt_msg_ip_domain.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppPhotoDownloadConfig> {

		public Integer ui_retry_times = AppPhotoDownloadConfig.DEFAULT_UI_RETRY_TIMES;
		/**
		 * Unlike the scalar fields, this list starts null rather than at
		 * DEFAULT_RPT_MSG_IP_DOMAIN. It stays null until rpt_msg_ip_domain() is called or a
		 * message is copied in.
		 */
		public List<AppSourceIpTable> rpt_msg_ip_domain;

		public Builder() {
		}

		public Builder(AppPhotoDownloadConfig message) {
			super(message);
			if (message == null) return;
			this.ui_retry_times = message.ui_retry_times;
			this.rpt_msg_ip_domain = copyOf(message.rpt_msg_ip_domain);
		}

		public Builder ui_retry_times(Integer ui_retry_times) {
			this.ui_retry_times = ui_retry_times;
			return this;
		}

		public Builder rpt_msg_ip_domain(List<AppSourceIpTable> rpt_msg_ip_domain) {
			// The list goes through checkForNulls, which screens it for null entries before it is
			// kept.
			this.rpt_msg_ip_domain = checkForNulls(rpt_msg_ip_domain);
			return this;
		}

		@Override
		public AppPhotoDownloadConfig build() {
			return new AppPhotoDownloadConfig(this);
		}
	}
}
