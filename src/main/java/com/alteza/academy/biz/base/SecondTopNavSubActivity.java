package com.alteza.academy.biz.base;

/**
 * A second page container, for PageNavigator.startSecondPage: its pages stack in their own task
 * entry over a running TopNavSubActivity instead of joining its pages.
 */
public class SecondTopNavSubActivity extends TopNavSubActivity {
}
