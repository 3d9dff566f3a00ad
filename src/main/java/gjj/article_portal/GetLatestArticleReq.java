/*
 * Wire request message for the latest articles: a repeated list of uint32 category ids and a
 * count, ui_num. The constructor stores an unmodifiable copy of the id list. Builder copies the
 * list from an existing request, checks a list passed to its setter, and build() passes its fields
 * to the constructor.
 */
package gjj.article_portal;

import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.Message.Label;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetLatestArticleReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Builder does not use this constant, and its id list starts null.
	 */
	public static final List<Integer> DEFAULT_RPT_INT_CATEGORY_ID = Collections.emptyList();
	public static final Integer DEFAULT_UI_NUM = 0;

	// 文章分类
	@ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REPEATED)
	public final List<Integer> rpt_int_category_id;

	// 条数
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer ui_num;

	public GetLatestArticleReq(List<Integer> rpt_int_category_id, Integer ui_num) {
		// Unmodifiable copy, so the caller can change its list afterwards with no effect on the
		// request.
		this.rpt_int_category_id = immutableCopyOf(rpt_int_category_id);
		this.ui_num = ui_num;
	}

	GetLatestArticleReq(Builder builder) {
		this(builder.rpt_int_category_id, builder.ui_num);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetLatestArticleReq)) return false;
		GetLatestArticleReq o = (GetLatestArticleReq) obj;
		return equals(rpt_int_category_id, o.rpt_int_category_id)
				&& equals(ui_num, o.ui_num);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1; ids [2] with ui_num 10 give a list hash of 31*1+2 = 33,
			// then 33*37+10 = 1231.
			result = rpt_int_category_id != null ? rpt_int_category_id.hashCode() : 1;
			result = result * 37 + (ui_num != null ? ui_num.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetLatestArticleReq> {

		public List<Integer> rpt_int_category_id;
		/**
		 * Starts at 0, while the id list starts null.
		 */
		public Integer ui_num = GetLatestArticleReq.DEFAULT_UI_NUM;

		public Builder() {
		}

		public Builder(GetLatestArticleReq req) {
			super(req);
			if (req == null)
				return;
			this.rpt_int_category_id = GetLatestArticleReq.copyOf(req.rpt_int_category_id);
			this.ui_num = req.ui_num;
		}

		public Builder rpt_int_category_id(List<Integer> list) {
			// Throws on a list holding a null id; otherwise the list is kept by reference until
			// build() copies it.
			this.rpt_int_category_id = checkForNulls(list);
			return this;
		}

		public Builder ui_num(Integer ui_num) {
			this.ui_num = ui_num;
			return this;
		}

		@Override
		public GetLatestArticleReq build() {
			return new GetLatestArticleReq(this);
		}
	}
}
