/*
 * Wraps one nested AccountInfo under protobuf tag 1. Callers either pass it to the public
 * constructor or fill a Builder and call build(). Equality and hashing look only at that field, so
 * two answers with equal accounts work alike as map keys.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Account of the session.
 */
public final class GetUserInfoRsp extends Message {

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1)
	public final AccountInfo msg_account_info;

	public GetUserInfoRsp(AccountInfo msg_account_info) {
		this.msg_account_info = msg_account_info;
	}

	private GetUserInfoRsp(Builder builder) {
		this(builder.msg_account_info);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetUserInfoRsp)) return false;
		GetUserInfoRsp o = (GetUserInfoRsp) obj;
		return equals(msg_account_info, o.msg_account_info);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the value, and 0 means not yet computed. So a null
		// account, which hashes to 0, is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = msg_account_info != null ? msg_account_info.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetUserInfoRsp> {

		public AccountInfo msg_account_info;

		public Builder() {
		}

		public Builder(GetUserInfoRsp message) {
			super(message);
			if (message == null) return;
			this.msg_account_info = message.msg_account_info;
		}

		public Builder msg_account_info(AccountInfo msg_account_info) {
			this.msg_account_info = msg_account_info;
			return this;
		}

		@Override
		public GetUserInfoRsp build() {
			return new GetUserInfoRsp(this);
		}
	}
}
