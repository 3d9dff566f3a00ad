/*
 * Wire enum with one code, 1, whose getValue() gives the number for UploadReq.ui_app_id.
 */
package gjj.upload.upload_api;

import com.squareup.wire.ProtoEnum;

/**
 * What an upload is for.
 */
public enum UploadAppId implements ProtoEnum {

	E_UPLOAD_APP_LOG(1);

	private final int value;

	UploadAppId(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
