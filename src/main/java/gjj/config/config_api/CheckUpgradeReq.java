/*
 * Field-less request message whose Builder only passes itself to the private constructor, which
 * calls setBuilder.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;

/**
 * Asks whether a version newer than the one named in the header exists.
 */
public final class CheckUpgradeReq extends Message {

	private static final long serialVersionUID = 0L;

	public CheckUpgradeReq() {
	}

	private CheckUpgradeReq(Builder builder) {
		this();
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Any CheckUpgradeReq counts as equal, not only this one, since there are no fields to
		// compare.
		return obj instanceof CheckUpgradeReq;
	}

	@Override
	public int hashCode() {
		// With no fields, all instances are equal, so a constant 0 keeps hashCode consistent with
		// equals.
		return 0;
	}

	public static final class Builder extends Message.Builder<CheckUpgradeReq> {

		public Builder() {
		}

		public Builder(CheckUpgradeReq message) {
			super(message);
		}

		@Override
		public CheckUpgradeReq build() {
			return new CheckUpgradeReq(this);
		}
	}
}
