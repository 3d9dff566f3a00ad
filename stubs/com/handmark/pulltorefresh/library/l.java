/*
 * Stand-in for the pull-to-refresh library's refreshable-view type, which no registry serves. Written
 * from its callers only: it is what a refresh listener (u) is told about; PullToRefreshRecyclerView
 * is one.
 */
package com.handmark.pulltorefresh.library;

public interface l {
}
