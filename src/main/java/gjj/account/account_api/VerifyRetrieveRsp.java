/*
 * Returns the token that a RetrievePasswordReq then carries in its str_token field, as a single
 * string under tag 1. It is created directly or through Builder.build(). Equality and hashing
 * depend only on that token.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Token that allows the password reset.
 */
public final class VerifyRetrieveRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_TOKEN = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_token;

	public VerifyRetrieveRsp(String str_token) {
		this.str_token = str_token;
	}

	private VerifyRetrieveRsp(Builder builder) {
		this(builder.str_token);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VerifyRetrieveRsp)) return false;
		VerifyRetrieveRsp o = (VerifyRetrieveRsp) obj;
		return equals(str_token, o.str_token);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// This is the token's String hash, cached in the inherited field unless it is 0, as it
			// is for an empty token.
			result = str_token != null ? str_token.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<VerifyRetrieveRsp> {

		public String str_token = VerifyRetrieveRsp.DEFAULT_STR_TOKEN;

		public Builder() {
		}

		public Builder(VerifyRetrieveRsp message) {
			super(message);
			// A null source leaves the empty default.
			if (message == null) return;
			this.str_token = message.str_token;
		}

		public Builder str_token(String str_token) {
			this.str_token = str_token;
			return this;
		}

		@Override
		public VerifyRetrieveRsp build() {
			return new VerifyRetrieveRsp(this);
		}
	}
}
