/*
 * Immutable Wire protobuf message. Values are set on the Builder or passed to the public
 * constructor, and build() goes through the private constructor. equals and hashCode cover all six
 * fields, and the hash is computed once and then cached.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Public data of an account.
 */
public final class AccountInfo extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * The Builder starts from these defaults, so a built message has "" and 0 wherever no setter
	 * was called. The public constructor instead stores exactly what it is given, null included.
	 */
	public static final String DEFAULT_STR_UID = "";
	public static final String DEFAULT_STR_NICKNAME = "";
	public static final String DEFAULT_STR_MOBILE = "";
	public static final String DEFAULT_STR_EMAIL = "";
	public static final Integer DEFAULT_UI_AVATAR_ID = 0;
	public static final Integer DEFAULT_UI_ID_TYPE = 0;

	/**
	 * Tags are the protobuf field numbers on the wire; changing one breaks decoding of data
	 * written with the old number.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_uid;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_nickname;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_mobile;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_email;

	/**
	 * A uint32 value is held in a Java Integer, so one above Integer.MAX_VALUE reads as negative.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer ui_avatar_id;

	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer ui_id_type;

	public AccountInfo(String str_uid, String str_nickname, String str_mobile, String str_email, Integer ui_avatar_id, Integer ui_id_type) {
		this.str_uid = str_uid;
		this.str_nickname = str_nickname;
		this.str_mobile = str_mobile;
		this.str_email = str_email;
		this.ui_avatar_id = ui_avatar_id;
		this.ui_id_type = ui_id_type;
	}

	private AccountInfo(Builder builder) {
		this(builder.str_uid, builder.str_nickname, builder.str_mobile, builder.str_email, builder.ui_avatar_id, builder.ui_id_type);
		// Carries the builder's unknown fields into the message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AccountInfo)) return false;
		AccountInfo o = (AccountInfo) obj;
		return equals(str_uid, o.str_uid)
				&& equals(str_nickname, o.str_nickname)
				&& equals(str_mobile, o.str_mobile)
				&& equals(str_email, o.str_email)
				&& equals(ui_avatar_id, o.ui_avatar_id)
				&& equals(ui_id_type, o.ui_id_type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// 0 marks "not computed yet", so a message whose hash really is 0, such as one with every
		// field null, is recomputed on each call.
		if (result == 0) {
			result = str_uid != null ? str_uid.hashCode() : 0;
			// Each step multiplies by 37 and adds the next field's hash, or 0 for null. With only
			// ui_avatar_id 1 and ui_id_type 2 set, the result is 1·37 + 2 = 39.
			result = result * 37 + (str_nickname != null ? str_nickname.hashCode() : 0);
			result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
			result = result * 37 + (str_email != null ? str_email.hashCode() : 0);
			result = result * 37 + (ui_avatar_id != null ? ui_avatar_id.hashCode() : 0);
			result = result * 37 + (ui_id_type != null ? ui_id_type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<AccountInfo> {

		public String str_uid = AccountInfo.DEFAULT_STR_UID;
		public String str_nickname = AccountInfo.DEFAULT_STR_NICKNAME;
		public String str_mobile = AccountInfo.DEFAULT_STR_MOBILE;
		public String str_email = AccountInfo.DEFAULT_STR_EMAIL;
		public Integer ui_avatar_id = AccountInfo.DEFAULT_UI_AVATAR_ID;
		public Integer ui_id_type = AccountInfo.DEFAULT_UI_ID_TYPE;

		public Builder() {
		}

		public Builder(AccountInfo message) {
			super(message);
			// A null message leaves the builder at its defaults.
			if (message == null) return;
			this.str_uid = message.str_uid;
			this.str_nickname = message.str_nickname;
			this.str_mobile = message.str_mobile;
			this.str_email = message.str_email;
			this.ui_avatar_id = message.ui_avatar_id;
			this.ui_id_type = message.ui_id_type;
		}

		/**
		 * Setters return the builder for chaining and accept null.
		 */
		public Builder str_uid(String str_uid) {
			this.str_uid = str_uid;
			return this;
		}

		public Builder str_nickname(String str_nickname) {
			this.str_nickname = str_nickname;
			return this;
		}

		public Builder str_mobile(String str_mobile) {
			this.str_mobile = str_mobile;
			return this;
		}

		public Builder str_email(String str_email) {
			this.str_email = str_email;
			return this;
		}

		public Builder ui_avatar_id(Integer ui_avatar_id) {
			this.ui_avatar_id = ui_avatar_id;
			return this;
		}

		public Builder ui_id_type(Integer ui_id_type) {
			this.ui_id_type = ui_id_type;
			return this;
		}

		@Override
		public AccountInfo build() {
			// No required-field check is made, so any builder builds.
			return new AccountInfo(this);
		}
	}
}
