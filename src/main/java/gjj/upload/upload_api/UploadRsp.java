/*
 * Wire protobuf message holding a single string, str_url, at tag 1. It is made directly or through
 * the nested Builder, whose build passes itself to the private constructor so the base Message
 * keeps a reference to it. Equality and the hash depend on str_url alone.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Url of the uploaded file.
 */
public final class UploadRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_URL = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_url;

	public UploadRsp(String str_url) {
		this.str_url = str_url;
	}

	private UploadRsp(Builder builder) {
		this(builder.str_url);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof UploadRsp)) return false;
		UploadRsp o = (UploadRsp) obj;
		return equals(str_url, o.str_url);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
		// null str_url also hashes to 0, so in that case it is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = str_url != null ? str_url.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UploadRsp> {

		public String str_url = UploadRsp.DEFAULT_STR_URL;

		public Builder() {
		}

		public Builder(UploadRsp message) {
			super(message);
			if (message == null) return;
			this.str_url = message.str_url;
		}

		public Builder str_url(String str_url) {
			this.str_url = str_url;
			return this;
		}

		@Override
		public UploadRsp build() {
			return new UploadRsp(this);
		}
	}
}
