package com.bellavio.custom.pullToRefreshListView;

/**
 * Told when the user pulls the list down far enough and lets go.
 */
public interface OnRefreshListener {

    void onRefresh(PullToRefreshBase refreshView);
}
