/*
 * Field-less Wire message: any two instances are equal and all of them hash to 0. Only the
 * builder's unknown fields pass into a built message.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

/**
 * Answer to ApplyRetrieveReq; the token goes by SMS.
 */
public final class ApplyRetrieveRsp extends Message {

	private static final long serialVersionUID = 0L;

	public ApplyRetrieveRsp() {
	}

	private ApplyRetrieveRsp(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof ApplyRetrieveRsp;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<ApplyRetrieveRsp> {

		public Builder() {
		}

		public Builder(ApplyRetrieveRsp message) {
			// Copying a message copies nothing but its unknown fields.
			super(message);
		}

		@Override
		public ApplyRetrieveRsp build() {
			return new ApplyRetrieveRsp(this);
		}
	}
}
