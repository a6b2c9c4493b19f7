/*
 * Posted to the UI thread after initial data loads, to refresh the red dot and the list.
 */
package com.bellavio.activity;

class InitUiTask
  implements Runnable
{
  final MessageListAdapter adapter;

  InitUiTask(MessageListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void run()
  {
    this.adapter.updateRedDot();
    this.adapter.notifyDataSetChanged();
  }
}
