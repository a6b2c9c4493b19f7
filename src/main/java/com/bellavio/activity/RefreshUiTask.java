package com.bellavio.activity;

/**
 * Posted to the UI thread after a refresh to redraw the rows and the red dot.
 */
class RefreshUiTask
  implements Runnable
{
  final MessageListAdapter adapter;

  RefreshUiTask(MessageListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void run()
  {
    this.adapter.updateRedDot();
    this.adapter.notifyDataSetChanged();
  }
}
