/*
 * Returns the uid of a newly registered account as one string field, tag 1. It is made by the
 * public constructor or by Builder.build(), whose copy constructor starts from an existing answer.
 * Equality and hashing depend only on str_uid.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Uid of the new account.
 */
public final class RegisterByMobileRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_UID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_uid;

	public RegisterByMobileRsp(String str_uid) {
		this.str_uid = str_uid;
	}

	private RegisterByMobileRsp(Builder builder) {
		this(builder.str_uid);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof RegisterByMobileRsp)) return false;
		RegisterByMobileRsp o = (RegisterByMobileRsp) obj;
		return equals(str_uid, o.str_uid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// This is the uid's String hash, cached in the inherited field. An empty uid hashes to
			// 0 and so is never cached.
			result = str_uid != null ? str_uid.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<RegisterByMobileRsp> {

		public String str_uid = RegisterByMobileRsp.DEFAULT_STR_UID;

		public Builder() {
		}

		public Builder(RegisterByMobileRsp message) {
			super(message);
			// With a null source, the uid stays the empty default.
			if (message == null) return;
			this.str_uid = message.str_uid;
		}

		public Builder str_uid(String str_uid) {
			this.str_uid = str_uid;
			return this;
		}

		@Override
		public RegisterByMobileRsp build() {
			return new RegisterByMobileRsp(this);
		}
	}
}
