/*
 * Builds a scrollable list of the user's bound communities, their doors and each building room's
 * family members, and rebuilds it from global storage and the database every time the screen
 * resumes. refreshDoorList reads the registered profile and device list and groups the devices by
 * distinct community name. For each community it adds a title row, then one row per community
 * door, then one row per building door, each followed by rows for that room's members. Door and
 * member rows get a CommunityItemClickListener carrying the device and, for member rows, the
 * member. The display toggle is posted to the main activity's handler, and the activity stays
 * registered in global storage from onCreate until onDestroy.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.FamilyMember;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.DBManager;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

import java.util.ArrayList;
import java.util.List;

public class CommunityAndMemebersActivity extends BellavioBaseActivity implements View.OnClickListener {

    final String className = CommunityAndMemebersActivity.class.getName();
    /**
     * Holds every generated row; it is assigned in onCreate, so refreshDoorList must not run
     * before onCreate.
     */
    private LinearLayout container;
    /**
     * Clickable label that toggles the display option; its text is reset on each refresh to match
     * the profile's current option.
     */
    private TextView displayText;

    /**
     * Refresh the linear layout
     *
     */
    @SuppressLint("InflateParams")
    final void refreshDoorList() {
        // Clearing first stops repeated refreshes, one per onResume, from stacking duplicate rows.
        container.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // The profile supplies the display option, and its _id is used both for the member query
        // and to spot the user's own row.
        Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
        ErrorCheckUtil.reportError(profile == null, "profile == null");
        assert profile != null;

        // The label offers the other mode: in PHONE_NO mode it shows the nickname hint, and in
        // NICKNAME mode the phone-number hint; any other option keeps the previous text.
        switch (profile.displayOption) {
            case PHONE_NO:
                displayText.setText(R.string.hint_show_nickname);
                break;
            case NICKNAME:
                displayText.setText(R.string.hint_show_phoneno);
                break;
            default:
                break;
        }

        /**
         * View list containing all bind devices from current user
         */
        @SuppressWarnings("unchecked")
        List<BindDeviceEntity> bindDeviceEntityList = (List<BindDeviceEntity>) GlobalStorage.getInstance()
                .getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
        ErrorCheckUtil.reportError(bindDeviceEntityList == null, "bindDeviceEntityList==null");
        assert bindDeviceEntityList != null;

        // if the binded community is empty, we need to go back
        if (bindDeviceEntityList.isEmpty()) {
            // finish() only schedules closing and does not return; with an empty list the loops
            // below simply add no rows.
            finish();
        }

        // the distinct community names of all bind devices
        List<String> actualListToDisplay = new ArrayList<String>();
        // Keeps first-seen order, so devices in communities A, B, A produce the titles A then B.
        for (BindDeviceEntity bindDevice : bindDeviceEntityList) {
            if (!actualListToDisplay.contains(bindDevice.community)) {
                actualListToDisplay.add(bindDevice.community);
            }
        }

        // Each community takes two passes over the whole device list, so all its community doors
        // come before any of its building doors whatever their order in the list.
        for (String community : actualListToDisplay) {
            View titleView = inflater.inflate(R.layout.view_community_and_member_title, null);
            TextView tvCommunity = (TextView) titleView.findViewById(R.id.tv_ActivityCommunityAndMember_CommunityhName);
            tvCommunity.setText(community);
            container.addView(titleView);

            for (BindDeviceEntity eachBinDevice : bindDeviceEntityList) {
                if (community.equals(eachBinDevice.community)
                        && eachBinDevice.doorType == PubEnumProto.DoorType.COMMUNITY_DOOR) {

                    View subTitleView = inflater.inflate(R.layout.view_community_and_member_subtitle_layout, null);
                    TextView tv_visual_room_no = (TextView) subTitleView
                            .findViewById(R.id.tv_CommunityAndMember_VisualRoomNo);
                    TextView tv_doorname = (TextView) subTitleView
                            .findViewById(R.id.tv_CommunityAndMember_doorname);
                    // A community door row puts the door name in the room-number slot and leaves
                    // the second text empty.
                    tv_visual_room_no.setText(eachBinDevice.doorName);
                    tv_doorname.setText("");
                    container.addView(subTitleView);
                    // Door rows pass null as the member, while member rows below pass the member
                    // itself.
                    subTitleView.setOnClickListener(new CommunityItemClickListener(this, eachBinDevice, null));
                }
            }

            for (BindDeviceEntity eachBinDevice : bindDeviceEntityList) {
                if (community.equals(eachBinDevice.community)
                        && eachBinDevice.doorType == PubEnumProto.DoorType.BUILDING_DOOR) {

                    View subTitleView = inflater.inflate(R.layout.view_community_and_member_subtitle_layout, null);
                    TextView tv_visual_room_no = (TextView) subTitleView
                            .findViewById(R.id.tv_CommunityAndMember_VisualRoomNo);
                    TextView tv_doorname = (TextView) subTitleView
                            .findViewById(R.id.tv_CommunityAndMember_doorname);
                    // A building door row shows the generated door info first and the door name
                    // second.
                    tv_visual_room_no.setText(eachBinDevice.generateDoorInfo());
                    tv_doorname.setText(eachBinDevice.doorName);
                    container.addView(subTitleView);
                    subTitleView.setOnClickListener(new CommunityItemClickListener(this, eachBinDevice, null));

                    /**
                     * Get all family members and add to Linear layout
                     */
                    List<FamilyMember> roomMemberList = DBManager.getInstance().getRoomMembers(eachBinDevice.doorId,
                            eachBinDevice.roomNo, profile._id);
                    // Members are queried by door id, room number and profile id, so each building
                    // room row is followed directly by its own member rows.
                    for (FamilyMember member : roomMemberList) {
                        View contentView = inflater.inflate(R.layout.view_community_and_member_content, null);

                        TextView tv_member_name = (TextView) contentView
                                .findViewById(R.id.tv_CommunityAndMember_FamilyMember_name);
                        TextView tv_member_privilege = (TextView) contentView
                                .findViewById(R.id.tv_CommunityAndMember_FamilyMember_privilege);
                        String textToDisplay = null;
                        // PHONE_NO and any other option show the user id; NICKNAME shows the
                        // nickname but falls back to the user id when it is null or empty, so a
                        // nickname of "" shows the id.
                        switch (profile.displayOption) {

                            case PHONE_NO:
                                textToDisplay = member.memberUserId;
                                break;

                            case NICKNAME:
                                if (member.memberNickname != null && !member.memberNickname.isEmpty()) {
                                    textToDisplay = member.memberNickname;
                                } else {
                                    textToDisplay = member.memberUserId;
                                }
                                break;

                            default:
                                textToDisplay = member.memberUserId;
                                break;
                        }
                        tv_member_name.setText(textToDisplay);

                        // A privilege other than these three leaves the layout's default privilege
                        // text.
                        if (member.privilege == PubEnumProto.Privilege.ADMINISTRATOR) {
                            tv_member_privilege.setText(R.string.string_administrator);
                        } else if (member.privilege == PubEnumProto.Privilege.USER) {
                            tv_member_privilege.setText(R.string.string_user);
                        } else if (member.privilege == PubEnumProto.Privilege.GUEST) {
                            tv_member_privilege.setText(R.string.string_guest);
                        }
                        container.addView(contentView);

                        // if it's the profile user (i.e. good old me), we set
                        // the icon to be invisible
                        if (profile._id.equals(member.memberUserId)) {
                            contentView.findViewById(R.id.iv_CommunityAndMember_FamilyMemberIcon).setVisibility(
                                    View.INVISIBLE);
                        } else {
                            // Only other members' rows are clickable, so the user cannot open
                            // their own entry.
                            contentView.setOnClickListener(new CommunityItemClickListener(this, eachBinDevice, member));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The custom transition is applied after finish() to replace the default exit animation.
        overridePendingTransition(R.anim.slide_in_center, R.anim.sliding_end);
    }

    @Override
    public void onClick(View v) {
        // Briefly disables the tapped view so rapid repeated taps are absorbed.
        GlobalStorage.getInstance().disableClickTemporarily(v);
        switch (v.getId()) {

            case R.id.ib_CommonHeaderLayout_Back:
                onBackPressed();
                break;

            case R.id.tvCommoncommunityAndMember_ChangeDisplay:
                MainActivity inst = (MainActivity) GlobalStorage.getInstance().getRegistered(
                        GlobalStorage.RegisterKey.MAIN_ACTIVITY);
                // If no main activity is registered, the toggle click does nothing.
                if (inst != null) {
                    inst.getHandler().post(new ToggleDisplayOptionTask(this));
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main_community_and_memebers);

        this.findViewById(R.id.ib_CommonHeaderLayout_Back).setOnClickListener(this);
        container = (LinearLayout) findViewById(R.id.ll_communityAndMernebers_container);

        displayText = (TextView) findViewById(R.id.tvCommoncommunityAndMember_ChangeDisplay);
        displayText.setOnClickListener(this);

        // Registration lets other components reach this instance through global storage until
        // onDestroy removes it.
        GlobalStorage.getInstance().register(RegisterKey.COMMUNITY_AND_MEMBER_ACTIVITY, this);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        GlobalStorage.getInstance().unregister(RegisterKey.COMMUNITY_AND_MEMBER_ACTIVITY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up changes made on other screens while this one was
        // hidden.
        refreshDoorList();
    }
}
