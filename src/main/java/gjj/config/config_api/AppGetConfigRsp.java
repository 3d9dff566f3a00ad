/*
 * Carries a versioned app configuration: a uint32 version under tag 1 and four nested config
 * messages under tags 2 to 5, for access, photo upload, photo download and log settings. Only the
 * version has a default; the four nested fields stay null in a Builder until set, so a built
 * answer may lack any of them. The Builder's copy constructor takes the references from an
 * existing answer, letting a caller replace one section and rebuild. equals and hashCode walk the
 * five fields in tag order, delegating to each nested message's own equals and hashCode.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * App configuration of version ui_config_version.
 */
public final class AppGetConfigRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_CONFIG_VERSION = 0;

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_config_version;

	@ProtoField(tag = 2)
	public final AppAccessConfig msg_access_config;

	@ProtoField(tag = 3)
	public final AppPhotoUploadConfig msg_photo_upload_config;

	@ProtoField(tag = 4)
	public final AppPhotoDownloadConfig msg_photo_download_config;

	@ProtoField(tag = 5)
	public final AppLogConfig msg_log_config;

	public AppGetConfigRsp(Integer ui_config_version, AppAccessConfig msg_access_config, AppPhotoUploadConfig msg_photo_upload_config, AppPhotoDownloadConfig msg_photo_download_config, AppLogConfig msg_log_config) {
		this.ui_config_version = ui_config_version;
		this.msg_access_config = msg_access_config;
		this.msg_photo_upload_config = msg_photo_upload_config;
		this.msg_photo_download_config = msg_photo_download_config;
		this.msg_log_config = msg_log_config;
	}

	private AppGetConfigRsp(Builder builder) {
		// Arguments go in tag order. The section types all differ, so a swap would fail to
		// compile, but the order must still match the public constructor.
		this(builder.ui_config_version, builder.msg_access_config, builder.msg_photo_upload_config, builder.msg_photo_download_config, builder.msg_log_config);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AppGetConfigRsp)) return false;
		AppGetConfigRsp o = (AppGetConfigRsp) obj;
		return equals(ui_config_version, o.ui_config_version)
				&& equals(msg_access_config, o.msg_access_config)
				&& equals(msg_photo_upload_config, o.msg_photo_upload_config)
				&& equals(msg_photo_download_config, o.msg_photo_download_config)
				&& equals(msg_log_config, o.msg_log_config);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: version 3 with all four sections null gives 3, 111, 4107, 151959, 5622483,
			// and that value is cached in the inherited hashCode field.
			result = ui_config_version != null ? ui_config_version.hashCode() : 0;
			// A nested section's hash comes from its own hashCode. For AppAccessConfig, a change
			// in its list or port therefore changes this result too.
			result = result * 37 + (msg_access_config != null ? msg_access_config.hashCode() : 0);
			result = result * 37 + (msg_photo_upload_config != null ? msg_photo_upload_config.hashCode() : 0);
			result = result * 37 + (msg_photo_download_config != null ? msg_photo_download_config.hashCode() : 0);
			result = result * 37 + (msg_log_config != null ? msg_log_config.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AppGetConfigRsp> {

		public Integer ui_config_version = AppGetConfigRsp.DEFAULT_UI_CONFIG_VERSION;
		public AppAccessConfig msg_access_config;
		public AppPhotoUploadConfig msg_photo_upload_config;
		public AppPhotoDownloadConfig msg_photo_download_config;
		public AppLogConfig msg_log_config;

		public Builder() {
		}

		public Builder(AppGetConfigRsp message) {
			super(message);
			// A null source keeps version 0 and null sections.
			if (message == null) return;
			this.ui_config_version = message.ui_config_version;
			this.msg_access_config = message.msg_access_config;
			this.msg_photo_upload_config = message.msg_photo_upload_config;
			this.msg_photo_download_config = message.msg_photo_download_config;
			this.msg_log_config = message.msg_log_config;
		}

		public Builder ui_config_version(Integer ui_config_version) {
			this.ui_config_version = ui_config_version;
			return this;
		}

		public Builder msg_access_config(AppAccessConfig msg_access_config) {
			this.msg_access_config = msg_access_config;
			return this;
		}

		public Builder msg_photo_upload_config(AppPhotoUploadConfig msg_photo_upload_config) {
			this.msg_photo_upload_config = msg_photo_upload_config;
			return this;
		}

		public Builder msg_photo_download_config(AppPhotoDownloadConfig msg_photo_download_config) {
			this.msg_photo_download_config = msg_photo_download_config;
			return this;
		}

		public Builder msg_log_config(AppLogConfig msg_log_config) {
			this.msg_log_config = msg_log_config;
			return this;
		}

		@Override
		public AppGetConfigRsp build() {
			return new AppGetConfigRsp(this);
		}
	}
}
