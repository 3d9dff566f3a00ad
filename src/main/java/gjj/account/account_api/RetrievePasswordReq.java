/*
 * Carries the last step of a password reset: the id type, a token, the account id and the new
 * password. The password is raw bytes (okio ByteString) rather than a string. As in the other
 * requests, a Builder holds defaults, chained setters write its public fields, and build() passes
 * them through the private constructor. equals and hashCode cover all four fields in tag order, so
 * two requests that differ only in password bytes are unequal.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Sets a new password with the token from VerifyRetrieveRsp.
 */
public final class RetrievePasswordReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TYPE = 0;
	public static final String DEFAULT_STR_TOKEN = "";
	public static final String DEFAULT_STR_ID = "";
	/**
	 * With this empty ByteString default, a Builder that never sets the password builds a request
	 * with zero password bytes, not null.
	 */
	public static final ByteString DEFAULT_BYTES_NEW_PWD = ByteString.EMPTY;

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_token;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_id;

	/**
	 * The wire type is BYTES, so the password is kept as bytes, and any text encoding is chosen by
	 * whoever builds the ByteString.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.BYTES)
	public final ByteString bytes_new_pwd;

	public RetrievePasswordReq(Integer ui_type, String str_token, String str_id, ByteString bytes_new_pwd) {
		this.ui_type = ui_type;
		this.str_token = str_token;
		this.str_id = str_id;
		this.bytes_new_pwd = bytes_new_pwd;
	}

	private RetrievePasswordReq(Builder builder) {
		this(builder.ui_type, builder.str_token, builder.str_id, builder.bytes_new_pwd);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof RetrievePasswordReq)) return false;
		RetrievePasswordReq o = (RetrievePasswordReq) obj;
		return equals(ui_type, o.ui_type)
				&& equals(str_token, o.str_token)
				&& equals(str_id, o.str_id)
				&& equals(bytes_new_pwd, o.bytes_new_pwd);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example with ui_type 2, an empty token and id, and a null password: 2, then 2*37=74,
			// then 74*37=2738, then 2738*37=101306.
			result = ui_type != null ? ui_type.hashCode() : 0;
			result = result * 37 + (str_token != null ? str_token.hashCode() : 0);
			result = result * 37 + (str_id != null ? str_id.hashCode() : 0);
			result = result * 37 + (bytes_new_pwd != null ? bytes_new_pwd.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<RetrievePasswordReq> {

		public Integer ui_type = RetrievePasswordReq.DEFAULT_UI_TYPE;
		public String str_token = RetrievePasswordReq.DEFAULT_STR_TOKEN;
		public String str_id = RetrievePasswordReq.DEFAULT_STR_ID;
		public ByteString bytes_new_pwd = RetrievePasswordReq.DEFAULT_BYTES_NEW_PWD;

		public Builder() {
		}

		public Builder(RetrievePasswordReq message) {
			super(message);
			if (message == null) return;
			this.ui_type = message.ui_type;
			this.str_token = message.str_token;
			this.str_id = message.str_id;
			this.bytes_new_pwd = message.bytes_new_pwd;
		}

		public Builder ui_type(Integer ui_type) {
			this.ui_type = ui_type;
			return this;
		}

		public Builder str_token(String str_token) {
			this.str_token = str_token;
			return this;
		}

		public Builder str_id(String str_id) {
			this.str_id = str_id;
			return this;
		}

		public Builder bytes_new_pwd(ByteString bytes_new_pwd) {
			this.bytes_new_pwd = bytes_new_pwd;
			return this;
		}

		@Override
		public RetrievePasswordReq build() {
			return new RetrievePasswordReq(this);
		}
	}
}
