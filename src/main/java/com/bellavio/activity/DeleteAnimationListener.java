/*
 * When a row's collapse animation ends, removes that message from the adapter and database and
 * marks the row's holder collapsed so getView inflates a fresh row instead of reusing it. It then
 * refreshes the red dot and the list and hands control back to the adapter's delete queue.
 */
package com.bellavio.activity;

import android.view.View;
import android.view.animation.Animation;

import com.bellavio.util.Logger;

class DeleteAnimationListener
  implements Animation.AnimationListener
{
  final MessageListAdapter adapter;
  final int position;
  final View itemView;

  DeleteAnimationListener(MessageListAdapter adapter, int position, View itemView)
  {
    this.adapter = adapter;
    this.position = position;
    this.itemView = itemView;
  }

  public void onAnimationEnd(Animation animation)
  {
    this.adapter.removeMessageAt(this.position);
    MessageViewHolder concreteHolder = (MessageViewHolder) this.itemView.getTag();
    if (concreteHolder == null)
      Logger.error(this.adapter.TAG,
        "view: " + this.itemView.toString());
    concreteHolder.collapsed = true;
    this.adapter.updateRedDot();
    this.adapter.notifyDataSetChanged();
    // Posts the next queued task, or sends the delete signal once the queue is empty.
    this.adapter.consumeToBeDeleteList();
  }

  public void onAnimationRepeat(Animation animation)
  {
  }

  public void onAnimationStart(Animation animation)
  {
  }
}
