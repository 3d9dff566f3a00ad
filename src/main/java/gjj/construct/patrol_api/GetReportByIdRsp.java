/*
 * Immutable response message wrapping one nested Report from gjj.project.project_comm_api. It is
 * built directly or through a Builder that hands itself to the private constructor before
 * setBuilder runs.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.project.project_comm_api.Report;

/**
 * The report asked for.
 */
public final class GetReportByIdRsp extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Tag 1 names no datatype, so it holds an embedded message of the field's type.
	 */
	@ProtoField(tag = 1)
	public final Report msg_report;

	public GetReportByIdRsp(Report msg_report) {
		this.msg_report = msg_report;
	}

	private GetReportByIdRsp(Builder builder) {
		this(builder.msg_report);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetReportByIdRsp)) return false;
		GetReportByIdRsp o = (GetReportByIdRsp) obj;
		return equals(msg_report, o.msg_report);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Delegates to Report.hashCode, or uses 0 when no report is present.
			result = msg_report != null ? msg_report.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetReportByIdRsp> {

		/**
		 * No default constant exists for a message field, so the builder starts with null here.
		 */
		public Report msg_report;

		public Builder() {
		}

		public Builder(GetReportByIdRsp message) {
			super(message);
			if (message == null) return;
			this.msg_report = message.msg_report;
		}

		public Builder msg_report(Report msg_report) {
			this.msg_report = msg_report;
			return this;
		}

		@Override
		public GetReportByIdRsp build() {
			return new GetReportByIdRsp(this);
		}
	}
}
