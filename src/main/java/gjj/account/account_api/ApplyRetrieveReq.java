/*
 * Immutable Wire protobuf request with two fields, ui_type (uint32, tag 1) and str_id (string, tag
 * 2). Its Builder starts them at 0 and "", and both fields take part in equals and hashCode.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Asks for an SMS token to recover the password of an account.
 */
public final class ApplyRetrieveReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TYPE = 0;
	public static final String DEFAULT_STR_ID = "";

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_id;

	public ApplyRetrieveReq(Integer ui_type, String str_id) {
		this.ui_type = ui_type;
		this.str_id = str_id;
	}

	private ApplyRetrieveReq(Builder builder) {
		this(builder.ui_type, builder.str_id);
		// Carries the builder's unknown fields into the message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ApplyRetrieveReq)) return false;
		ApplyRetrieveReq o = (ApplyRetrieveReq) obj;
		return equals(ui_type, o.ui_type)
				&& equals(str_id, o.str_id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Cached after the first call, with 0 meaning not yet computed; ui_type 2 and str_id null
		// give 2·37 + 0 = 74.
		if (result == 0) {
			result = ui_type != null ? ui_type.hashCode() : 0;
			result = result * 37 + (str_id != null ? str_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<ApplyRetrieveReq> {

		public Integer ui_type = ApplyRetrieveReq.DEFAULT_UI_TYPE;
		public String str_id = ApplyRetrieveReq.DEFAULT_STR_ID;

		public Builder() {
		}

		public Builder(ApplyRetrieveReq message) {
			super(message);
			// A null message leaves ui_type at 0 and str_id at "".
			if (message == null) return;
			this.ui_type = message.ui_type;
			this.str_id = message.str_id;
		}

		public Builder ui_type(Integer ui_type) {
			this.ui_type = ui_type;
			return this;
		}

		public Builder str_id(String str_id) {
			this.str_id = str_id;
			return this;
		}

		@Override
		public ApplyRetrieveReq build() {
			// No field is checked, so even null values build.
			return new ApplyRetrieveReq(this);
		}
	}
}
