package com.bellavio.custom.pullToRefreshListView;

/**
 * Told when a scroll comes to rest with the last list item on screen.
 */
public interface OnLastItemVisibleListener {

    void onLastItemVisible();
}
