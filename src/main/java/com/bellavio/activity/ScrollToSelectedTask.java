/*
 * Runnable queued once per selected visible row by deleteSelected; each run starts one collapse,
 * whose end listener removes that row and posts the next task.
 */
package com.bellavio.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bellavio.entity.PushMessage;

class ScrollToSelectedTask
  implements Runnable
{
  final MessageListAdapter adapter;
  final ListView listView;

  ScrollToSelectedTask(MessageListAdapter adapter, ListView listView)
  {
    this.adapter = adapter;
    this.listView = listView;
  }

  // starts the collapse animation on the first visible selected row
  public void run() {
    // The -1 and +1 offsets map between adapter index and ListView child index, with child 0
    // treated as a row ahead of the items; e.g. first visible 4 and index 5 give child 5 - 4 + 1 =
    // 2.
    int visibleFirst = this.listView.getFirstVisiblePosition() - 1;
    if (visibleFirst < 0) {
      visibleFirst = 0;
    }
    for (int i = 0; i < this.adapter.messages.size(); i++) {
      if ((i < visibleFirst) || (!((PushMessage)this.adapter.messages.get(i)).isSelected))
        continue;
      View children = this.listView.getChildAt(i - this.listView.getFirstVisiblePosition() + 1);
      if ((children instanceof RelativeLayout)) {
        this.adapter.startRemoveAnimation(children, i);
        return;
      }
    }
  }
}
