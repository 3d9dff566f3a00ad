/*
 * Holds a login answer: a session token string, a uint32 expire time and the nested AccountInfo,
 * under tags 1 to 3. It is made either directly or by filling a Builder and calling build(). The
 * Builder's copy constructor lets a caller start from a received answer and change one field.
 * equals compares all three fields, and hashCode folds them in the same order.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Session token, its expire time (epoch seconds) and the account.
 */
public final class LoginRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_TOKEN = "";
	/**
	 * The expire time is held as a Java Integer although the field is uint32 on the wire, so
	 * values of 2^31 and above read as negative numbers.
	 */
	public static final Integer DEFAULT_UI_EXPIRE_TIME = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_token;

	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_expire_time;

	@ProtoField(tag = 3)
	public final AccountInfo msg_account_info;

	public LoginRsp(String str_token, Integer ui_expire_time, AccountInfo msg_account_info) {
		this.str_token = str_token;
		this.ui_expire_time = ui_expire_time;
		this.msg_account_info = msg_account_info;
	}

	private LoginRsp(Builder builder) {
		this(builder.str_token, builder.ui_expire_time, builder.msg_account_info);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LoginRsp)) return false;
		LoginRsp o = (LoginRsp) obj;
		return equals(str_token, o.str_token)
				&& equals(ui_expire_time, o.ui_expire_time)
				&& equals(msg_account_info, o.msg_account_info);
	}

	@Override
	public int hashCode() {
		// Zero in the inherited cache means not computed. An answer whose fields all hash to 0
		// (empty token, expire time 0, no account) is therefore recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = str_token != null ? str_token.hashCode() : 0;
			result = result * 37 + (ui_expire_time != null ? ui_expire_time.hashCode() : 0);
			result = result * 37 + (msg_account_info != null ? msg_account_info.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<LoginRsp> {

		public String str_token = LoginRsp.DEFAULT_STR_TOKEN;
		public Integer ui_expire_time = LoginRsp.DEFAULT_UI_EXPIRE_TIME;
		/**
		 * This field has no default, so a Builder left untouched builds an answer with a null
		 * account.
		 */
		public AccountInfo msg_account_info;

		public Builder() {
		}

		public Builder(LoginRsp message) {
			super(message);
			if (message == null) return;
			this.str_token = message.str_token;
			this.ui_expire_time = message.ui_expire_time;
			this.msg_account_info = message.msg_account_info;
		}

		public Builder str_token(String str_token) {
			this.str_token = str_token;
			return this;
		}

		public Builder ui_expire_time(Integer ui_expire_time) {
			this.ui_expire_time = ui_expire_time;
			return this;
		}

		public Builder msg_account_info(AccountInfo msg_account_info) {
			this.msg_account_info = msg_account_info;
			return this;
		}

		@Override
		public LoginRsp build() {
			return new LoginRsp(this);
		}
	}
}
