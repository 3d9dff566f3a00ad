/*
 * Field-less response message whose Builder holds no state and builds via the private constructor
 * and setBuilder.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;

/**
 * Answer to AppReportReq.
 */
public final class AppReportRsp extends Message {

	private static final long serialVersionUID = 0L;

	public AppReportRsp() {
	}

	private AppReportRsp(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof AppReportRsp;
	}

	@Override
	public int hashCode() {
		// Every AppReportRsp equals every other, so one constant hash of 0 stays consistent with
		// equals.
		return 0;
	}

	public static final class Builder extends Message.Builder<AppReportRsp> {

		public Builder() {
		}

		public Builder(AppReportRsp message) {
			super(message);
		}

		@Override
		public AppReportRsp build() {
			return new AppReportRsp(this);
		}
	}
}
