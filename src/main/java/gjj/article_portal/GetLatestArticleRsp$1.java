/*
 * Empty package-private class with no members or behavior.
 */
package gjj.article_portal;

class GetLatestArticleRsp$1 {}
