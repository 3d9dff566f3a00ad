/*
 * Field-less response message paired with LogoutReq, built through a stateless Builder and the
 * private constructor that calls setBuilder.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

/**
 * Answer to LogoutReq.
 */
public final class LogoutRsp extends Message {

	private static final long serialVersionUID = 0L;

	public LogoutRsp() {
	}

	private LogoutRsp(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof LogoutRsp;
	}

	@Override
	public int hashCode() {
		// A constant 0 matches equals, which treats all LogoutRsp instances as equal.
		return 0;
	}

	public static final class Builder extends Message.Builder<LogoutRsp> {

		public Builder() {
		}

		public Builder(LogoutRsp message) {
			super(message);
		}

		@Override
		public LogoutRsp build() {
			return new LogoutRsp(this);
		}
	}
}
