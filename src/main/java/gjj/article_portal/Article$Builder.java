package gjj.article_portal;

import com.squareup.wire.Message$Builder;

public final class Article$Builder extends Message$Builder {

	public Integer ui_id = Article.DEFAULT_UI_ID;
	/**
	 * Strings start as "", the same value as Article's DEFAULT_ constants. Keep both in step when
	 * changing either.
	 */
	public String str_title = "";
	public String str_abstract = "";
	public String str_thumb_image = "";
	public String str_url = "";
	public Integer ui_create_time = Article.DEFAULT_UI_CREATE_TIME;

	public Article$Builder() {
	}

	/**
	 * Takes the field references from an existing message, so single fields can be changed before
	 * build().
	 */
	public Article$Builder(Article article) {
		super(article);
		// A null article leaves every field at its default.
		if (article == null)
			return;
		this.ui_id = article.ui_id;
		this.str_title = article.str_title;
		this.str_abstract = article.str_abstract;
		this.str_thumb_image = article.str_thumb_image;
		this.str_url = article.str_url;
		this.ui_create_time = article.ui_create_time;
	}

	public Article$Builder ui_id(Integer ui_id) {
		this.ui_id = ui_id;
		return this;
	}

	public Article$Builder str_title(String str_title) {
		this.str_title = str_title;
		return this;
	}

	public Article$Builder str_abstract(String str_abstract) {
		this.str_abstract = str_abstract;
		return this;
	}

	public Article$Builder str_thumb_image(String str_thumb_image) {
		this.str_thumb_image = str_thumb_image;
		return this;
	}

	public Article$Builder str_url(String str_url) {
		this.str_url = str_url;
		return this;
	}

	public Article$Builder ui_create_time(Integer ui_create_time) {
		this.ui_create_time = ui_create_time;
		return this;
	}

	@Override
	public Article build() {
		return new Article(this);
	}
}
