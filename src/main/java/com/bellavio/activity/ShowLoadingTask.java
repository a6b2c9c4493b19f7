/*
 * Run on a new thread by refreshLoadingState when the list becomes empty, to set the global
 * list-empty flag.
 */
package com.bellavio.activity;

import com.bellavio.util.GlobalStorage;

class ShowLoadingTask
  implements Runnable
{
  final MessageListAdapter adapter;

  ShowLoadingTask(MessageListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void run() {
    GlobalStorage.getInstance().setPushMessageListEmpty(true);
  }
}
