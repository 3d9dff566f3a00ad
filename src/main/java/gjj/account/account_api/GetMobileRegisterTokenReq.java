/*
 * Immutable Wire protobuf request with one string field, str_mobile at tag 1. The builder starts
 * it at "", the public constructor takes it as given, and equals and hashCode depend on it alone.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Asks for an SMS token to register a mobile number.
 */
public final class GetMobileRegisterTokenReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_MOBILE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_mobile;

	public GetMobileRegisterTokenReq(String str_mobile) {
		this.str_mobile = str_mobile;
	}

	private GetMobileRegisterTokenReq(Builder builder) {
		this(builder.str_mobile);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetMobileRegisterTokenReq)) return false;
		GetMobileRegisterTokenReq o = (GetMobileRegisterTokenReq) obj;
		return equals(str_mobile, o.str_mobile);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is the string's own hashCode, or 0 for null, cached in the inherited field.
			// An empty or null number hashes to 0 and is recomputed on every call.
			result = str_mobile != null ? str_mobile.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetMobileRegisterTokenReq> {

		public String str_mobile = GetMobileRegisterTokenReq.DEFAULT_STR_MOBILE;

		public Builder() {
		}

		public Builder(GetMobileRegisterTokenReq message) {
			super(message);
			// A null message leaves str_mobile at "".
			if (message == null) return;
			this.str_mobile = message.str_mobile;
		}

		public Builder str_mobile(String str_mobile) {
			this.str_mobile = str_mobile;
			return this;
		}

		@Override
		public GetMobileRegisterTokenReq build() {
			return new GetMobileRegisterTokenReq(this);
		}
	}
}
