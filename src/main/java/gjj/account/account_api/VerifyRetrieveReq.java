/*
 * Sends the id type and the SMS token of a password recovery as a uint32 (tag 1) and a string (tag
 * 2). A Builder starting from type 0 and an empty token, or from a copy of another request, feeds
 * build(). equals and hashCode use both fields.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Checks the SMS token of a password recovery.
 */
public final class VerifyRetrieveReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * The default type 0 matches neither IdType value, which are 1 and 2.
	 */
	public static final Integer DEFAULT_UI_TYPE = 0;
	public static final String DEFAULT_STR_TOKEN = "";

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_token;

	public VerifyRetrieveReq(Integer ui_type, String str_token) {
		this.ui_type = ui_type;
		this.str_token = str_token;
	}

	private VerifyRetrieveReq(Builder builder) {
		this(builder.ui_type, builder.str_token);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VerifyRetrieveReq)) return false;
		VerifyRetrieveReq o = (VerifyRetrieveReq) obj;
		return equals(ui_type, o.ui_type)
				&& equals(str_token, o.str_token);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: ui_type 1 and token "" give 1*37+0=37, which is cached in the inherited
			// field.
			result = ui_type != null ? ui_type.hashCode() : 0;
			result = result * 37 + (str_token != null ? str_token.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<VerifyRetrieveReq> {

		public Integer ui_type = VerifyRetrieveReq.DEFAULT_UI_TYPE;
		public String str_token = VerifyRetrieveReq.DEFAULT_STR_TOKEN;

		public Builder() {
		}

		public Builder(VerifyRetrieveReq message) {
			super(message);
			if (message == null) return;
			this.ui_type = message.ui_type;
			this.str_token = message.str_token;
		}

		public Builder ui_type(Integer ui_type) {
			this.ui_type = ui_type;
			return this;
		}

		public Builder str_token(String str_token) {
			this.str_token = str_token;
			return this;
		}

		@Override
		public VerifyRetrieveReq build() {
			return new VerifyRetrieveReq(this);
		}
	}
}
