/*
 * Run on a new thread by refreshLoadingState while messages remain, to clear the global list-empty
 * flag.
 */
package com.bellavio.activity;

import com.bellavio.util.GlobalStorage;

class HideLoadingTask
  implements Runnable
{
  final MessageListAdapter adapter;

  HideLoadingTask(MessageListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void run()
  {
    GlobalStorage.getInstance().setPushMessageListEmpty(false);
  }
}
