/*
 * Wire enum of upgrade codes 0, 1 and 2, whose getValue() gives the number carried in
 * CheckUpgradeRsp.ui_upgrade_type.
 */
package gjj.config.config_api;

import com.squareup.wire.ProtoEnum;

/**
 * Whether an upgrade is on offer, and whether it must be taken.
 */
public enum UpgradeType implements ProtoEnum {

	UPGRADE_TYPE_NONE(0),
	UPGRADE_TYPE_GENERIC(1),
	UPGRADE_TYPE_ENFORCED(2);

	private final int value;

	UpgradeType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
