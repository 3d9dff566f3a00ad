/*
 * Immutable message holding one domain string and the IP string to use for it;
 * AppPhotoDownloadConfig carries a list of these entries. Instances come from the public
 * constructor or from Builder.build(), which routes through the private constructor and
 * setBuilder.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * IP address to use for a download domain.
 */
public final class AppSourceIpTable extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_DOMAIN = "";
	public static final String DEFAULT_STR_IP = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_domain;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_ip;

	public AppSourceIpTable(String str_domain, String str_ip) {
		this.str_domain = str_domain;
		this.str_ip = str_ip;
	}

	private AppSourceIpTable(Builder builder) {
		this(builder.str_domain, builder.str_ip);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppSourceIpTable)) return false;
		AppSourceIpTable o = (AppSourceIpTable) obj;
		return equals(str_domain, o.str_domain)
				&& equals(str_ip, o.str_ip);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The domain and then the IP are folded as domain*37+ip, with null strings counting as
			// 0. Because of this order, swapping the two strings generally changes the hash.
			result = str_domain != null ? str_domain.hashCode() : 0;
			result = result * 37 + (str_ip != null ? str_ip.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppSourceIpTable> {

		public String str_domain = AppSourceIpTable.DEFAULT_STR_DOMAIN;
		public String str_ip = AppSourceIpTable.DEFAULT_STR_IP;

		public Builder() {
		}

		/**
		 * A null message leaves both strings at their defaults. Otherwise both are taken from it,
		 * giving a builder that rebuilds an equal message.
		 */
		public Builder(AppSourceIpTable message) {
			super(message);
			if (message == null) return;
			this.str_domain = message.str_domain;
			this.str_ip = message.str_ip;
		}

		public Builder str_domain(String str_domain) {
			this.str_domain = str_domain;
			return this;
		}

		public Builder str_ip(String str_ip) {
			this.str_ip = str_ip;
			return this;
		}

		@Override
		public AppSourceIpTable build() {
			return new AppSourceIpTable(this);
		}
	}
}
