package gjj.article_portal;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class GetLatestArticleReq$Builder extends Message$Builder {

	/**
	 * Unlike ui_num, the list has no default. It stays null until it is set or copied from a
	 * request.
	 */
	public List<Integer> rpt_int_category_id;
	public Integer ui_num = GetLatestArticleReq.DEFAULT_UI_NUM;

	public GetLatestArticleReq$Builder() {
	}

	public GetLatestArticleReq$Builder(GetLatestArticleReq req) {
		super(req);
		// A null request keeps the defaults.
		if (req == null)
			return;
		this.rpt_int_category_id = GetLatestArticleReq.copyOf(req.rpt_int_category_id);
		this.ui_num = req.ui_num;
	}

	public GetLatestArticleReq$Builder rpt_int_category_id(List<Integer> list) {
		this.rpt_int_category_id = checkForNulls(list);
		return this;
	}

	public GetLatestArticleReq$Builder ui_num(Integer ui_num) {
		this.ui_num = ui_num;
		return this;
	}

	@Override
	public GetLatestArticleReq build() {
		return new GetLatestArticleReq(this);
	}
}
