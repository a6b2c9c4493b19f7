/*
 * Puts a ListView inside PullToRefreshBase and adds the base's header as the list's first header
 * row, so the pull header scrolls with the list. isReadyForPull allows a pull only when the first
 * row is shown with its top edge not scrolled above the view. The view also listens to its own
 * list's scrolling and calls the last-item listener when a scroll stops at the end.
 */
package com.bellavio.custom.pullToRefreshListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView under a pull-to-refresh header. The header is the list's first row, so item
 * positions given to the click listeners start at 1.
 */
public class PullToRefreshListView extends PullToRefreshBase implements AbsListView.OnScrollListener {

    private final ListView listView;
    private OnLastItemVisibleListener lastItemVisibleListener;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        // With null data and false, the header row is not selectable and gives no item clicks.
        listView.addHeaderView(header, null, false);
        listView.setOnScrollListener(this);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getRefreshableView() {
        return listView;
    }

    @Override
    boolean isReadyForPull() {
        return listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setonItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        this.lastItemVisibleListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisibleListener != null
                && view.getLastVisiblePosition() >= view.getCount() - 1) {
            lastItemVisibleListener.onLastItemVisible();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
