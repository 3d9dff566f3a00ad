/*
 * Sends the config version the app already holds as one uint32 field, tag 1. It is built directly
 * or through a Builder whose version starts at 0 or is copied from another request. Equality and
 * hashing depend on that number alone.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Asks for the app configuration; ui_config_version is the one the app holds.
 */
public final class AppGetConfigReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_CONFIG_VERSION = 0;

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_config_version;

	public AppGetConfigReq(Integer ui_config_version) {
		this.ui_config_version = ui_config_version;
	}

	private AppGetConfigReq(Builder builder) {
		this(builder.ui_config_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppGetConfigReq)) return false;
		AppGetConfigReq o = (AppGetConfigReq) obj;
		return equals(ui_config_version, o.ui_config_version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Integer.hashCode is the value itself, so version 7 hashes to 7. Version 0 hashes to
			// 0 and is recomputed each time, because 0 marks the cache as empty.
			result = ui_config_version != null ? ui_config_version.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppGetConfigReq> {

		public Integer ui_config_version = AppGetConfigReq.DEFAULT_UI_CONFIG_VERSION;

		public Builder() {
		}

		public Builder(AppGetConfigReq message) {
			super(message);
			// A null source keeps version 0.
			if (message == null) return;
			this.ui_config_version = message.ui_config_version;
		}

		public Builder ui_config_version(Integer ui_config_version) {
			this.ui_config_version = ui_config_version;
			return this;
		}

		@Override
		public AppGetConfigReq build() {
			return new AppGetConfigReq(this);
		}
	}
}
