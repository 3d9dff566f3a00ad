/*
 * Stand-in for the pull-to-refresh library's prepare-layout listener, which no registry serves.
 * Written from its callers only: a() is called once, after the view's first layout, when it is
 * ready to show a refresh.
 */
package com.handmark.pulltorefresh.library.internal;

public interface h {

    void a();
}
