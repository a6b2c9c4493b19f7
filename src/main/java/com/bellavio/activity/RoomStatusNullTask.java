/*
 * Runnable that throws a NullPointerException reporting a null bind device entity when run.
 */
package com.bellavio.activity;

class RoomStatusNullTask
  implements Runnable
{
  final RoomStatusSettingActivity activity;

  RoomStatusNullTask(RoomStatusSettingActivity activity)
  {
    this.activity = activity;
  }

  public void run() {
    throw new NullPointerException("RoomStatusSettingActivity got null bindDeviceEntity");
  }
}
