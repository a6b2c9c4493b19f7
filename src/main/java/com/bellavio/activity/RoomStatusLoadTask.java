/*
 * Rebuilds the room status screen from the virtual devices stored for the activity's device door
 * id and keeps that list in activity.statusList. It adds a header with the community name, then
 * for each device a door info row followed by a clickable status row. It adds views to the
 * container, so it must run on the UI thread.
 */
package com.bellavio.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.util.GlobalStorage;

import java.util.List;

class RoomStatusLoadTask
  implements Runnable
{
  final RoomStatusSettingActivity activity;

  RoomStatusLoadTask(RoomStatusSettingActivity activity)
  {
    this.activity = activity;
  }

  public void run() {
    this.activity.statusList = GlobalStorage.getInstance().getVirtualDevicesOf(this.activity.device.doorId);
    // Clearing first keeps repeated runs from stacking duplicate rows.
    this.activity.roomStatusContainer.removeAllViews();

    LayoutInflater inflater = LayoutInflater.from(this.activity.getApplicationContext());
    View roomStatusHeader = inflater.inflate(2130903042, null);
    TextView communityName = (TextView)roomStatusHeader.findViewById(2131296292);
    communityName.setText(this.activity.device.community);
    this.activity.roomStatusContainer.addView(roomStatusHeader);

    for (BindDeviceEntity entity : (List<BindDeviceEntity>) this.activity.statusList) {
      View doorContainer = inflater.inflate(2130903043, null);
      TextView roomName = (TextView)doorContainer.findViewById(2131296294);
      roomName.setText(entity.generateDoorInfo());
      this.activity.roomStatusContainer.addView(doorContainer);

      View container = inflater.inflate(2130903057, null);
      TextView statusText = (TextView)container.findViewById(2131296312);
      statusText.setText(this.activity.getStatusText(entity.roomStatus));
      this.activity.roomStatusContainer.addView(container);
      // Each status row gets its own listener bound to that row's entity.
      container.setOnClickListener(new RoomStatusSettingClickListener(this.activity, entity));
    }
  }
}
