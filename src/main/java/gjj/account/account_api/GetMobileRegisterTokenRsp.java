/*
 * An empty protobuf message made through its nested Builder: build() calls the private
 * constructor, which runs the no-argument one and then hands the builder to setBuilder. With no
 * fields, every instance equals every other and all of them hash to 0.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

/**
 * Answer to GetMobileRegisterTokenReq; the token goes by SMS.
 */
public final class GetMobileRegisterTokenRsp extends Message {

	private static final long serialVersionUID = 0L;

	public GetMobileRegisterTokenRsp() {
	}

	private GetMobileRegisterTokenRsp(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof GetMobileRegisterTokenRsp;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<GetMobileRegisterTokenRsp> {

		public Builder() {
		}

		public Builder(GetMobileRegisterTokenRsp message) {
			super(message);
		}

		@Override
		public GetMobileRegisterTokenRsp build() {
			return new GetMobileRegisterTokenRsp(this);
		}
	}
}
