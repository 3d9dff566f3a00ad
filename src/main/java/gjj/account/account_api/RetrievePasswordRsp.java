/*
 * Acknowledges a password reset with an empty protobuf body; build() goes through the private
 * constructor to setBuilder. With no fields, equals accepts any instance of this class and
 * hashCode always returns 0.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

/**
 * Answer to RetrievePasswordReq.
 */
public final class RetrievePasswordRsp extends Message {

	private static final long serialVersionUID = 0L;

	public RetrievePasswordRsp() {
	}

	private RetrievePasswordRsp(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof RetrievePasswordRsp;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<RetrievePasswordRsp> {

		public Builder() {
		}

		public Builder(RetrievePasswordRsp message) {
			super(message);
		}

		@Override
		public RetrievePasswordRsp build() {
			return new RetrievePasswordRsp(this);
		}
	}
}
