/*
 * Wire protobuf message that groups a list of Article messages under a category id and name. The
 * constructor stores an unmodifiable copy of the list. Builder copies the list from an existing
 * message, checks a list passed to its setter, and build() hands all three fields to the
 * constructor. equals covers every field, and hashCode is cached.
 */
package gjj.article_portal;

import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.Message.Label;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ArticleByCategory extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_ARTICLE_CATEGORY_ID = 0;
	public static final String DEFAULT_STR_ARTICLE_CATEGORY_NAME = "";
	/**
	 * Builder does not use this constant, and its list field starts null.
	 */
	public static final List<Article> DEFAULT_RPT_MSG_ARTICLE = Collections.emptyList();

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_article_category_id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String str_article_category_name;

	/**
	 * Repeated field of nested Article messages, each element encoded as its own tag-3 entry.
	 */
	@ProtoField(tag = 3, messageType = Article.class, label = Message.Label.REPEATED)
	public final List<Article> rpt_msg_article;

	public ArticleByCategory(
			Integer ui_article_category_id,
			String str_article_category_name,
			List<Article> rpt_msg_article) {
		this.ui_article_category_id = ui_article_category_id;
		this.str_article_category_name = str_article_category_name;
		// Stores an unmodifiable copy, so later changes to the caller's list do not show in the
		// message.
		this.rpt_msg_article = immutableCopyOf(rpt_msg_article);
	}

	ArticleByCategory(Builder builder) {
		this(builder.ui_article_category_id, builder.str_article_category_name, builder.rpt_msg_article);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ArticleByCategory)) return false;
		ArticleByCategory o = (ArticleByCategory) obj;
		// Lists compare with List.equals, so element order and each Article's equals both count.
		return equals(ui_article_category_id, o.ui_article_category_id)
				&& equals(str_article_category_name, o.str_article_category_name)
				&& equals(rpt_msg_article, o.rpt_msg_article);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_article_category_id != null ? ui_article_category_id.hashCode() : 0;
			result = result * 37 + (str_article_category_name != null ? str_article_category_name.hashCode() : 0);
			// A null list adds 1, the same as an empty list's hash; id 0, name "" and an empty
			// list give 0*37+0 = 0, then 0*37+1 = 1.
			result = result * 37 + (rpt_msg_article != null ? rpt_msg_article.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<ArticleByCategory> {

		public Integer ui_article_category_id = ArticleByCategory.DEFAULT_UI_ARTICLE_CATEGORY_ID;
		public String str_article_category_name = "";
		/**
		 * Starts null, unlike the other two fields, which start at their defaults.
		 */
		public List<Article> rpt_msg_article;

		public Builder() {
		}

		public Builder(ArticleByCategory category) {
			super(category);
			if (category == null)
				return;
			this.ui_article_category_id = category.ui_article_category_id;
			this.str_article_category_name = category.str_article_category_name;
			// Copies the list so the builder holds its own list rather than the message's
			// unmodifiable one.
			this.rpt_msg_article = ArticleByCategory.copyOf(category.rpt_msg_article);
		}

		public Builder ui_article_category_id(Integer ui_article_category_id) {
			this.ui_article_category_id = ui_article_category_id;
			return this;
		}

		public Builder str_article_category_name(String str_article_category_name) {
			this.str_article_category_name = str_article_category_name;
			return this;
		}

		public Builder rpt_msg_article(List<Article> list) {
			// checkForNulls throws on a list that holds a null element; otherwise the caller's
			// list is kept as-is until build() copies it.
			this.rpt_msg_article = checkForNulls(list);
			return this;
		}

		@Override
		public ArticleByCategory build() {
			// The constructor copies the list, so the built message is unaffected by later changes
			// to the builder.
			return new ArticleByCategory(this);
		}
	}
}
