package gjj.article_portal;

import com.squareup.wire.Message$Builder;

import java.util.List;

public final class ArticleByCategory$Builder extends Message$Builder {

	public Integer ui_article_category_id = ArticleByCategory.DEFAULT_UI_ARTICLE_CATEGORY_ID;
	public String str_article_category_name = "";
	/**
	 * Has no initializer, so a fresh builder passes null to the message constructor unless the
	 * list is set.
	 */
	public List<Article> rpt_msg_article;

	public ArticleByCategory$Builder() {
	}

	public ArticleByCategory$Builder(ArticleByCategory category) {
		super(category);
		if (category == null)
			return;
		this.ui_article_category_id = category.ui_article_category_id;
		this.str_article_category_name = category.str_article_category_name;
		// The list is taken through copyOf, while the scalar fields are taken as they are.
		this.rpt_msg_article = ArticleByCategory.copyOf(category.rpt_msg_article);
	}

	public ArticleByCategory$Builder ui_article_category_id(Integer ui_article_category_id) {
		this.ui_article_category_id = ui_article_category_id;
		return this;
	}

	public ArticleByCategory$Builder str_article_category_name(String str_article_category_name) {
		this.str_article_category_name = str_article_category_name;
		return this;
	}

	public ArticleByCategory$Builder rpt_msg_article(List<Article> list) {
		// The input goes through checkForNulls before it is stored.
		this.rpt_msg_article = checkForNulls(list);
		return this;
	}

	@Override
	public ArticleByCategory build() {
		return new ArticleByCategory(this);
	}
}
