/*
 * Immutable message carrying one unsigned log level. It is built either directly or through its
 * Builder, whose build() passes the builder to a private constructor that copies ui_level and then
 * records the builder on the base message.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Log level asked of the app.
 */
public final class AppLogConfig extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_LEVEL = 0;

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_level;

	public AppLogConfig(Integer ui_level) {
		this.ui_level = ui_level;
	}

	private AppLogConfig(Builder builder) {
		this(builder.ui_level);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppLogConfig)) return false;
		AppLogConfig o = (AppLogConfig) obj;
		return equals(ui_level, o.ui_level);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
		// level of 5 hashes to 5, while a null or zero level yields 0 and is recomputed on every
		// call.
		int result = hashCode;
		if (result == 0) {
			result = ui_level != null ? ui_level.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppLogConfig> {

		public Integer ui_level = AppLogConfig.DEFAULT_UI_LEVEL;

		public Builder() {
		}

		public Builder(AppLogConfig message) {
			super(message);
			if (message == null) return;
			this.ui_level = message.ui_level;
		}

		public Builder ui_level(Integer ui_level) {
			this.ui_level = ui_level;
			return this;
		}

		@Override
		public AppLogConfig build() {
			return new AppLogConfig(this);
		}
	}
}
