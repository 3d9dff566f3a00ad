/*
 * Immutable Wire protobuf message for one article: id, title, abstract, thumbnail image, URL and
 * creation time as tags 1 to 6. Instances come from the public constructor or from
 * Builder.build(), which passes the builder's fields to that constructor and then calls
 * setBuilder. equals compares all six fields, and hashCode caches its result in the inherited
 * hashCode field.
 */
package gjj.article_portal;

import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.ProtoField;

public final class Article extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Builder's numeric fields start from these constants, while its string fields start from
	 * literal empty strings.
	 */
	public static final Integer DEFAULT_UI_ID = 0;
	public static final String DEFAULT_STR_TITLE = "";
	public static final String DEFAULT_STR_ABSTRACT = "";
	public static final String DEFAULT_STR_THUMB_IMAGE = "";
	public static final String DEFAULT_STR_URL = "";
	public static final Integer DEFAULT_UI_CREATE_TIME = 0;

	/**
	 * Protobuf identifies fields by tag number, not by field order, so tags here must not be
	 * changed or reused.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String str_abstract;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String str_thumb_image;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String str_url;

	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer ui_create_time;

	public Article(
			Integer ui_id,
			String str_title,
			String str_abstract,
			String str_thumb_image,
			String str_url,
			Integer ui_create_time) {
		// Arguments are stored as given with no defaulting, so null arguments stay null.
		this.ui_id = ui_id;
		this.str_title = str_title;
		this.str_abstract = str_abstract;
		this.str_thumb_image = str_thumb_image;
		this.str_url = str_url;
		this.ui_create_time = ui_create_time;
	}

	Article(Builder builder) {
		this(builder.ui_id, builder.str_title, builder.str_abstract,
				builder.str_thumb_image, builder.str_url, builder.ui_create_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares all six fields pairwise with Message's two-argument equals helper; any object
		// that is not an Article, including null, gives false.
		if (obj == this) return true;
		if (!(obj instanceof Article)) return false;
		Article o = (Article) obj;
		return equals(ui_id, o.ui_id)
				&& equals(str_title, o.str_title)
				&& equals(str_abstract, o.str_abstract)
				&& equals(str_thumb_image, o.str_thumb_image)
				&& equals(str_url, o.str_url)
				&& equals(ui_create_time, o.ui_create_time);
	}

	@Override
	public int hashCode() {
		// 0 means the hash is not yet computed, so a message whose real hash is 0 is recomputed on
		// every call; for example, all fields null gives 0.
		int result = hashCode;
		if (result == 0) {
			result = ui_id != null ? ui_id.hashCode() : 0;
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
			// ui_id 1 with every other field null gives 1*37^5 = 69343957.
			result = result * 37 + (str_title != null ? str_title.hashCode() : 0);
			result = result * 37 + (str_abstract != null ? str_abstract.hashCode() : 0);
			result = result * 37 + (str_thumb_image != null ? str_thumb_image.hashCode() : 0);
			result = result * 37 + (str_url != null ? str_url.hashCode() : 0);
			result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Article> {

		/**
		 * build() without setters therefore yields zeros and empty strings rather than nulls.
		 */
		public Integer ui_id = Article.DEFAULT_UI_ID;
		public String str_title = "";
		public String str_abstract = "";
		public String str_thumb_image = "";
		public String str_url = "";
		public Integer ui_create_time = Article.DEFAULT_UI_CREATE_TIME;

		public Builder() {
		}

		public Builder(Article article) {
			super(article);
			// With a null article the builder keeps its defaults.
			if (article == null)
				return;
			// Each field is copied into the builder, so later setter calls change only the
			// builder, never the source article.
			this.ui_id = article.ui_id;
			this.str_title = article.str_title;
			this.str_abstract = article.str_abstract;
			this.str_thumb_image = article.str_thumb_image;
			this.str_url = article.str_url;
			this.ui_create_time = article.ui_create_time;
		}

		/**
		 * Setters return this for chaining and accept null, which build() passes through
		 * unchanged.
		 */
		public Builder ui_id(Integer ui_id) {
			this.ui_id = ui_id;
			return this;
		}

		public Builder str_title(String str_title) {
			this.str_title = str_title;
			return this;
		}

		public Builder str_abstract(String str_abstract) {
			this.str_abstract = str_abstract;
			return this;
		}

		public Builder str_thumb_image(String str_thumb_image) {
			this.str_thumb_image = str_thumb_image;
			return this;
		}

		public Builder str_url(String str_url) {
			this.str_url = str_url;
			return this;
		}

		public Builder ui_create_time(Integer ui_create_time) {
			this.ui_create_time = ui_create_time;
			return this;
		}

		@Override
		public Article build() {
			// Each call makes a new Article from the builder's current values, and later setter
			// calls do not affect it.
			return new Article(this);
		}
	}
}
