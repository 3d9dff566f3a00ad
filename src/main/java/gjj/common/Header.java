/*
 * Describes the envelope sent ahead of each body: a command string, a sequence number, a result
 * code with a prompt text, a uid and a token, and two uint32 values ui_mid and ui_version_code,
 * under tags 1 to 8. Messages are made through either the eight-argument constructor or a Builder
 * whose defaults are empty strings and zeros. The Builder's copy constructor lets a caller reuse a
 * received header and change single fields, such as the result, before build(). equals and
 * hashCode cover all eight fields in tag order.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Header that goes in front of every request and answer body.
 */
public final class Header extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_CMD = "";
	public static final Integer DEFAULT_UI_SEQ = 0;
	public static final Integer DEFAULT_UI_RESULT = 0;
	public static final String DEFAULT_STR_PROMPT = "";
	public static final String DEFAULT_STR_UID = "";
	public static final String DEFAULT_STR_TOKEN = "";
	public static final Integer DEFAULT_UI_MID = 0;
	public static final Integer DEFAULT_UI_VERSION_CODE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_cmd;

	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_seq;

	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_result;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_prompt;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String str_uid;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String str_token;

	@ProtoField(tag = 7, type = Message.Datatype.UINT32)
	public final Integer ui_mid;

	@ProtoField(tag = 8, type = Message.Datatype.UINT32)
	public final Integer ui_version_code;

	/**
	 * The constructor stores every argument as given, nulls included; only the Builder supplies
	 * defaults.
	 */
	public Header(String str_cmd, Integer ui_seq, Integer ui_result, String str_prompt, String str_uid, String str_token, Integer ui_mid, Integer ui_version_code) {
		this.str_cmd = str_cmd;
		this.ui_seq = ui_seq;
		this.ui_result = ui_result;
		this.str_prompt = str_prompt;
		this.str_uid = str_uid;
		this.str_token = str_token;
		this.ui_mid = ui_mid;
		this.ui_version_code = ui_version_code;
	}

	private Header(Builder builder) {
		// Builder fields are read in tag order, matching the constructor's parameter list.
		// Swapping two arguments of the same type, such as str_uid and str_token, would still
		// compile and would silently mislabel them.
		this(builder.str_cmd, builder.ui_seq, builder.ui_result, builder.str_prompt, builder.str_uid, builder.str_token, builder.ui_mid, builder.ui_version_code);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof Header)) return false;
		Header o = (Header) obj;
		return equals(str_cmd, o.str_cmd)
				&& equals(ui_seq, o.ui_seq)
				&& equals(ui_result, o.ui_result)
				&& equals(str_prompt, o.str_prompt)
				&& equals(str_uid, o.str_uid)
				&& equals(str_token, o.str_token)
				&& equals(ui_mid, o.ui_mid)
				&& equals(ui_version_code, o.ui_version_code);
	}

	@Override
	public int hashCode() {
		// Eight-field fold with multiplier 37, cached in the inherited hashCode field, where 0
		// means unset. Example: with empty strings and zeros except ui_mid 2 and ui_version_code
		// 3, every step stays 0 until ui_mid gives 2, and the last step gives 2*37+3=77. Larger
		// values wrap around on int overflow.
		int result = hashCode;
		if (result == 0) {
			result = str_cmd != null ? str_cmd.hashCode() : 0;
			result = result * 37 + (ui_seq != null ? ui_seq.hashCode() : 0);
			result = result * 37 + (ui_result != null ? ui_result.hashCode() : 0);
			result = result * 37 + (str_prompt != null ? str_prompt.hashCode() : 0);
			result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
			result = result * 37 + (str_token != null ? str_token.hashCode() : 0);
			result = result * 37 + (ui_mid != null ? ui_mid.hashCode() : 0);
			result = result * 37 + (ui_version_code != null ? ui_version_code.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Header> {

		/**
		 * These defaults mean a header built without setters carries empty strings and zero
		 * numbers rather than nulls.
		 */
		public String str_cmd = Header.DEFAULT_STR_CMD;
		public Integer ui_seq = Header.DEFAULT_UI_SEQ;
		public Integer ui_result = Header.DEFAULT_UI_RESULT;
		public String str_prompt = Header.DEFAULT_STR_PROMPT;
		public String str_uid = Header.DEFAULT_STR_UID;
		public String str_token = Header.DEFAULT_STR_TOKEN;
		public Integer ui_mid = Header.DEFAULT_UI_MID;
		public Integer ui_version_code = Header.DEFAULT_UI_VERSION_CODE;

		public Builder() {
		}

		public Builder(Header message) {
			super(message);
			// A null header leaves all eight defaults.
			if (message == null) return;
			this.str_cmd = message.str_cmd;
			this.ui_seq = message.ui_seq;
			this.ui_result = message.ui_result;
			this.str_prompt = message.str_prompt;
			this.str_uid = message.str_uid;
			this.str_token = message.str_token;
			this.ui_mid = message.ui_mid;
			this.ui_version_code = message.ui_version_code;
		}

		public Builder str_cmd(String str_cmd) {
			this.str_cmd = str_cmd;
			return this;
		}

		public Builder ui_seq(Integer ui_seq) {
			this.ui_seq = ui_seq;
			return this;
		}

		public Builder ui_result(Integer ui_result) {
			this.ui_result = ui_result;
			return this;
		}

		public Builder str_prompt(String str_prompt) {
			this.str_prompt = str_prompt;
			return this;
		}

		public Builder str_uid(String str_uid) {
			this.str_uid = str_uid;
			return this;
		}

		public Builder str_token(String str_token) {
			this.str_token = str_token;
			return this;
		}

		public Builder ui_mid(Integer ui_mid) {
			this.ui_mid = ui_mid;
			return this;
		}

		public Builder ui_version_code(Integer ui_version_code) {
			this.ui_version_code = ui_version_code;
			return this;
		}

		@Override
		public Header build() {
			return new Header(this);
		}
	}
}
