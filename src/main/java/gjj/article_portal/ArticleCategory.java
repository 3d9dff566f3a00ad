/*
 * Protobuf enum of article categories; getValue returns the wire number 1, 2 or 3 given to each
 * constant.
 */
package gjj.article_portal;

import com.squareup.wire.ProtoEnum;

public enum ArticleCategory implements ProtoEnum {
	
	// 装修攻略
	DECORATE_STRATEGY(1),
	// 材料手册
	MATERIAL_MANUAL(2),
	// 住宅百科
	HOUSE_ENCYCLOPEDIA(3);

	private final int value;
	ArticleCategory(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
