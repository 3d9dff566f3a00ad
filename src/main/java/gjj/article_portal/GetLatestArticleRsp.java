/*
 * Wire response message whose single repeated field, tag 1, carries ArticleByCategory groups.
 * Instances come from the public list constructor or from Builder.build() through the private
 * constructor, and both paths store an unmodifiable copy of the list.
 */
package gjj.article_portal;

import com.squareup.wire.Message;
import com.squareup.wire.Message.Label;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetLatestArticleRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<ArticleByCategory> DEFAULT_RPT_MSG_ARTICLE_BY_CATEGORY = Collections.emptyList();

	@ProtoField(tag = 1, messageType = ArticleByCategory.class, label = Message.Label.REPEATED)
	public final List<ArticleByCategory> rpt_msg_article_by_category;

	public GetLatestArticleRsp(List<ArticleByCategory> rpt_msg_article_by_category) {
		this.rpt_msg_article_by_category = immutableCopyOf(rpt_msg_article_by_category);
	}

	private GetLatestArticleRsp(Builder builder) {
		this(builder.rpt_msg_article_by_category);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetLatestArticleRsp)) return false;
		GetLatestArticleRsp o = (GetLatestArticleRsp) obj;
		// Equal only when both lists hold equal groups in the same order.
		return equals(rpt_msg_article_by_category, o.rpt_msg_article_by_category);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With one field, the hash is the list's hash, or 1 if the list is null; an empty list
			// also gives 1.
			result = rpt_msg_article_by_category != null ? rpt_msg_article_by_category.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetLatestArticleRsp> {

		/**
		 * Starts null, and build() passes it to the constructor as null unless a setter ran.
		 */
		public List<ArticleByCategory> rpt_msg_article_by_category;

		public Builder() {
		}

		public Builder(GetLatestArticleRsp rsp) {
			super(rsp);
			if (rsp == null)
				return;
			// Gives the builder its own copy of the groups list instead of the message's
			// unmodifiable one.
			this.rpt_msg_article_by_category = GetLatestArticleRsp.copyOf(rsp.rpt_msg_article_by_category);
		}

		public Builder rpt_msg_article_by_category(List<ArticleByCategory> list) {
			// Throws on a list with a null group; otherwise the list is kept by reference until
			// build() copies it.
			this.rpt_msg_article_by_category = checkForNulls(list);
			return this;
		}

		@Override
		public GetLatestArticleRsp build() {
			return new GetLatestArticleRsp(this);
		}
	}
}
