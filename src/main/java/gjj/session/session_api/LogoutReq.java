/*
 * Field-less request message. Its Builder has nothing to set, and build() routes through the
 * private constructor to setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * Ends the session named in the header.
 */
public final class LogoutReq extends Message {

	private static final long serialVersionUID = 0L;

	public LogoutReq() {
	}

	private LogoutReq(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Any LogoutReq equals any other, and instanceof is false for null, so null is never
		// equal.
		return obj instanceof LogoutReq;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<LogoutReq> {

		public Builder() {
		}

		public Builder(LogoutReq message) {
			super(message);
		}

		@Override
		public LogoutReq build() {
			return new LogoutReq(this);
		}
	}
}
