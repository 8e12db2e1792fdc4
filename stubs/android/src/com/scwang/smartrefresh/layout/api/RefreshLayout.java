package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's layout interface (see
 * com.scwang.smartrefresh.layout.SmartRefreshLayout): ends a refresh or a load after a delay.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
