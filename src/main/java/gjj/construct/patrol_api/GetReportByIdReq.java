/*
 * Immutable request message carrying one report id string. It is made directly or by a Builder
 * whose build() feeds the private constructor and then setBuilder.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Asks for the report with this id.
 */
public final class GetReportByIdReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_REPORT_ID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_report_id;

	public GetReportByIdReq(String str_report_id) {
		this.str_report_id = str_report_id;
	}

	private GetReportByIdReq(Builder builder) {
		this(builder.str_report_id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetReportByIdReq)) return false;
		GetReportByIdReq o = (GetReportByIdReq) obj;
		return equals(str_report_id, o.str_report_id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The cached hash is just the id's String hash, or 0 for null. Since 0 also means not
			// yet computed, a zero hash is recalculated on each call.
			result = str_report_id != null ? str_report_id.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetReportByIdReq> {

		/**
		 * Starts at DEFAULT_STR_REPORT_ID, so a builder that is never set still builds a request.
		 */
		public String str_report_id = GetReportByIdReq.DEFAULT_STR_REPORT_ID;

		public Builder() {
		}

		public Builder(GetReportByIdReq message) {
			super(message);
			// Builder(null) keeps the default id; any other message has its id taken over.
			if (message == null) return;
			this.str_report_id = message.str_report_id;
		}

		public Builder str_report_id(String str_report_id) {
			this.str_report_id = str_report_id;
			return this;
		}

		@Override
		public GetReportByIdReq build() {
			return new GetReportByIdReq(this);
		}
	}
}
