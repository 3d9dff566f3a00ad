/*
 * Carries a login attempt as three protobuf fields: ui_type (uint32, tag 1), and str_id and
 * str_pwd (strings, tags 2 and 3). A Builder starts from the DEFAULT_ constants or copies an
 * existing request, its setters chain, and build() hands it to the private constructor. equals and
 * hashCode use all three fields in tag order.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Login with an id of type ui_type (IdType) and a password.
 */
public final class LoginReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * These defaults only seed the Builder; the public constructor stores whatever it is given,
	 * null included.
	 */
	public static final Integer DEFAULT_UI_TYPE = 0;
	public static final String DEFAULT_STR_ID = "";
	public static final String DEFAULT_STR_PWD = "";

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_id;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_pwd;

	public LoginReq(Integer ui_type, String str_id, String str_pwd) {
		this.ui_type = ui_type;
		this.str_id = str_id;
		this.str_pwd = str_pwd;
	}

	private LoginReq(Builder builder) {
		this(builder.ui_type, builder.str_id, builder.str_pwd);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LoginReq)) return false;
		LoginReq o = (LoginReq) obj;
		return equals(ui_type, o.ui_type)
				&& equals(str_id, o.str_id)
				&& equals(str_pwd, o.str_pwd);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, with 0 meaning unset. Example:
		// ui_type 1 with str_id "" and str_pwd "" gives 1, then 1*37+0=37, then 37*37+0=1369.
		int result = hashCode;
		if (result == 0) {
			result = ui_type != null ? ui_type.hashCode() : 0;
			result = result * 37 + (str_id != null ? str_id.hashCode() : 0);
			result = result * 37 + (str_pwd != null ? str_pwd.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<LoginReq> {

		public Integer ui_type = LoginReq.DEFAULT_UI_TYPE;
		public String str_id = LoginReq.DEFAULT_STR_ID;
		public String str_pwd = LoginReq.DEFAULT_STR_PWD;

		public Builder() {
		}

		public Builder(LoginReq message) {
			super(message);
			// A null message leaves the defaults in place.
			if (message == null) return;
			this.ui_type = message.ui_type;
			this.str_id = message.str_id;
			this.str_pwd = message.str_pwd;
		}

		public Builder ui_type(Integer ui_type) {
			this.ui_type = ui_type;
			return this;
		}

		public Builder str_id(String str_id) {
			this.str_id = str_id;
			return this;
		}

		public Builder str_pwd(String str_pwd) {
			this.str_pwd = str_pwd;
			return this;
		}

		@Override
		public LoginReq build() {
			return new LoginReq(this);
		}
	}
}
