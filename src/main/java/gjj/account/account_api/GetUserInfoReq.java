/*
 * A field-less protobuf request body. Builder.build() feeds the private constructor, which passes
 * the builder to setBuilder. Because nothing is compared, any two instances are equal, and
 * hashCode is fixed at 0 to match.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

/**
 * Asks for the account of the session named in the header.
 */
public final class GetUserInfoReq extends Message {

	private static final long serialVersionUID = 0L;

	public GetUserInfoReq() {
	}

	private GetUserInfoReq(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof GetUserInfoReq;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<GetUserInfoReq> {

		public Builder() {
		}

		public Builder(GetUserInfoReq message) {
			super(message);
		}

		@Override
		public GetUserInfoReq build() {
			return new GetUserInfoReq(this);
		}
	}
}
