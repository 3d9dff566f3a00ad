/*
 * Carries a mobile registration as four string fields under tags 1 to 4: the number, the SMS token
 * it received, the chosen password and a nickname. A Builder seeds every field with an
 * empty-string default or copies them from an existing request. build() passes them through the
 * private constructor to the public one before setBuilder runs. All four fields take part in
 * equals and hashCode, in tag order.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Registers a mobile number with the SMS token it received.
 */
public final class RegisterByMobileReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_MOBILE = "";
	public static final String DEFAULT_STR_SMS = "";
	public static final String DEFAULT_STR_PWD = "";
	public static final String DEFAULT_STR_NICKNAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_mobile;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_sms;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_pwd;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_nickname;

	/**
	 * Stores the arguments as given. Unlike the Builder, it applies no defaults, so a null here
	 * stays null.
	 */
	public RegisterByMobileReq(String str_mobile, String str_sms, String str_pwd, String str_nickname) {
		this.str_mobile = str_mobile;
		this.str_sms = str_sms;
		this.str_pwd = str_pwd;
		this.str_nickname = str_nickname;
	}

	private RegisterByMobileReq(Builder builder) {
		this(builder.str_mobile, builder.str_sms, builder.str_pwd, builder.str_nickname);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof RegisterByMobileReq)) return false;
		RegisterByMobileReq o = (RegisterByMobileReq) obj;
		return equals(str_mobile, o.str_mobile)
				&& equals(str_sms, o.str_sms)
				&& equals(str_pwd, o.str_pwd)
				&& equals(str_nickname, o.str_nickname);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Folds the four string hashes with multiplier 37 and caches the result in the inherited
		// hashCode field. Example: with all four strings empty, each hash is 0, so the result is
		// 0. Since 0 marks the cache as empty, that value is recomputed each time.
		if (result == 0) {
			result = str_mobile != null ? str_mobile.hashCode() : 0;
			result = result * 37 + (str_sms != null ? str_sms.hashCode() : 0);
			result = result * 37 + (str_pwd != null ? str_pwd.hashCode() : 0);
			result = result * 37 + (str_nickname != null ? str_nickname.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<RegisterByMobileReq> {

		public String str_mobile = RegisterByMobileReq.DEFAULT_STR_MOBILE;
		public String str_sms = RegisterByMobileReq.DEFAULT_STR_SMS;
		public String str_pwd = RegisterByMobileReq.DEFAULT_STR_PWD;
		public String str_nickname = RegisterByMobileReq.DEFAULT_STR_NICKNAME;

		public Builder() {
		}

		public Builder(RegisterByMobileReq message) {
			super(message);
			// A null source keeps the empty-string defaults.
			if (message == null) return;
			this.str_mobile = message.str_mobile;
			this.str_sms = message.str_sms;
			this.str_pwd = message.str_pwd;
			this.str_nickname = message.str_nickname;
		}

		public Builder str_mobile(String str_mobile) {
			this.str_mobile = str_mobile;
			return this;
		}

		public Builder str_sms(String str_sms) {
			this.str_sms = str_sms;
			return this;
		}

		public Builder str_pwd(String str_pwd) {
			this.str_pwd = str_pwd;
			return this;
		}

		public Builder str_nickname(String str_nickname) {
			this.str_nickname = str_nickname;
			return this;
		}

		@Override
		public RegisterByMobileReq build() {
			return new RegisterByMobileReq(this);
		}
	}
}
