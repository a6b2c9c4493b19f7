package com.bellavio.activity;

import java.util.List;

/**
 * Posted to the UI thread after a refresh to insert the new messages at the top and redraw the
 * rows and the red dot.
 */
class RefreshUiTask
  implements Runnable
{
  final MessageListAdapter adapter;
  final List messages;

  RefreshUiTask(MessageListAdapter adapter, List messages)
  {
    this.adapter = adapter;
    this.messages = messages;
  }

  public void run()
  {
    this.adapter.insertMessages(0, this.messages);
    this.adapter.updateRedDot();
    this.adapter.notifyDataSetChanged();
  }
}
