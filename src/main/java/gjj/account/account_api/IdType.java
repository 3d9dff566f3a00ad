/*
 * Protobuf enum whose getValue returns the wire number: 1 for a mobile id, 2 for e-mail.
 */
package gjj.account.account_api;

import com.squareup.wire.ProtoEnum;

/**
 * Kind of account id: a mobile number or an e-mail address.
 */
public enum IdType implements ProtoEnum {

	ID_TYPE_MOBILE(1),
	ID_TYPE_EMAIL(2);

	private final int value;

	IdType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
