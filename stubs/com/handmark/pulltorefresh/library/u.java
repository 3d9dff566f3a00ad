/*
 * Stand-in for the pull-to-refresh library's refresh listener, which no registry serves. Written
 * from its callers only: a(l) is called when a refresh starts, by a pull down or by g().
 */
package com.handmark.pulltorefresh.library;

public interface u {

    void a(l refreshView);
}
