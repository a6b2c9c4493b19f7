/*
 * Shows one family member of a bound room, with user id, nickname and privilege, and lets the user
 * rename or unbind that member. onCreate registers the activity, loads the device and member from
 * intent extras and the profile from global storage, and wires the views only when all three
 * exist. updateMemberInfo rereads the device and profile and posts FamilyMemberCountUpdater to the
 * UI thread. getPrivilegeStringRes requeries the room's members and swaps targetMember for the
 * database copy. Nickname edits go through SettingDialogActivity for a result, and unbinding goes
 * through a confirmation dialog.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.FamilyMember;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.TextSizeUtil;

import java.util.List;

public class FamilyMemberSettingActivity extends Activity implements View.OnClickListener {

    final String className = FamilyMemberSettingActivity.class.getName();

    /**
     * the current bindEntity we are having
     */
    BindDeviceEntity bindDevice;

    /**
     * the family member we are clicking on
     */
    FamilyMember targetMember;

    private Profile profile;

    // the header of this activity
    TextView headerText;

    private TextView memberIdText;
    private TextView nicknameText;

    /**
     * getSerializableExtra gives null for an absent key, so a missing extra reaches the
     * NullPointerException below and the bad-data alert.
     */
    private void loadIntentData() {
        try {
            Intent intent = getIntent();
            bindDevice = (BindDeviceEntity) intent.getSerializableExtra("bindDeviceEntity");
            targetMember = (FamilyMember) intent.getSerializableExtra("targetFamilyMember");
            profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
            // All three must be present; a failed cast or a null lands in the same catch.
            if (bindDevice == null || profile == null || targetMember == null) {
                throw new NullPointerException();
            }

        } catch (Exception e) {
            AlertDialogBuilder
                    .create2(this)
                    .setPositiveAction(new FamilyMemberNullCheckTask(this))
                    .setTitle(getResources().getString(R.string.string_common_error))
                    .setMessage(getResources().getString(R.string.string_common_baddata)).show();
        }
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        headerText = (TextView) findViewById(R.id.tv_commonMultiLineHeaderLayout_title);
        memberIdText = (TextView) findViewById(R.id.tvNicknameLayout_UserId);
        nicknameText = (TextView) findViewById(R.id.tvNicknameLayout_content);

        memberIdText.setText(targetMember.memberUserId);
        // A missing or empty nickname shows a gray 16sp hint inviting the user to set one.
        if (targetMember.memberNickname == null || targetMember.memberNickname.isEmpty()) {
            nicknameText.setText(R.string.txt_press_to_set);
            nicknameText.setTextColor(getResources().getColor(R.color.gray_hint_text));
            TextSizeUtil.setTextSizeSp(nicknameText, 16);
        } else {
            nicknameText.setText(targetMember.memberNickname);
        }

        findViewById(R.id.ib_CommonHeaderLayout_Back).setOnClickListener(this);

        /* on click listener */
        findViewById(R.id.rl_changeNick).setOnClickListener(this);
        findViewById(R.id.btnFamilySetting_UnbindUser).setOnClickListener(this);
        // Runs last, after all text views are assigned.
        updateMemberInfo();

    }

    private void refreshData() {

        // Rereads the device and profile from global storage; each is refreshed only when already
        // set.
        if (bindDevice != null) {
            bindDevice = GlobalStorage.getInstance().findDeviceByDoorIdAndRoomNo(bindDevice.doorId,
                    bindDevice.roomNo);
        }

        if (profile != null) {
            profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
        }

    }

    /**
     * get the privilege title string.
     * <p>
     * in this function we get the updated member list of the room and the
     * updated version of the target member.
     * </p>
     *
     */
    final int getPrivilegeStringRes() {
        // Matches by user id; the first match with a known privilege ends the loop, while a match
        // with any other privilege still replaces targetMember but leaves -1, which is also
        // returned when no member matches.
        List<FamilyMember> familyList = DBManager.getInstance().getRoomMembers(bindDevice.doorId,
                bindDevice.roomNo, profile._id);
        int privilageStrRes = -1;
        for (FamilyMember member : familyList) {
            if (targetMember.memberUserId.equals(member.memberUserId)) {
                // now we get the accurate information of updated target member.

                targetMember = member;
                if (member.privilege == PubEnumProto.Privilege.ADMINISTRATOR) {
                    privilageStrRes = R.string.string_administrator;
                } else if (member.privilege == PubEnumProto.Privilege.USER) {
                    privilageStrRes = R.string.string_user;
                } else if (member.privilege == PubEnumProto.Privilege.GUEST) {
                    privilageStrRes = R.string.string_guest;
                }
                if (privilageStrRes != -1) {
                    break;
                }
            }
        }
        return privilageStrRes;
    }// end of getPrivilegeStringRes

    /**
     * this method will get the update version of the bound door and the
     * profile, then updates the member views on the UI thread.
     */
    public void updateMemberInfo() {
        refreshData();
        runOnUiThread(new FamilyMemberCountUpdater(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Only this request code shows the loading dialog; other results do nothing.
                case MetaData.INTENT_USER_PRIVILEGE: {
                    // nickname changed
                    LoadingDialogManager.getInstance().getDialog(this).show();

                    break;
                }

                default: {
                    break;
                }
            }

        } else if (resultCode == RESULT_CANCELED) {
            Logger.info(className, className + " return RESULT_CANCELED");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_center, R.anim.sliding_end);
    }

    @Override
    public void onClick(View v) {
        GlobalStorage.getInstance().disableClickTemporarily(v);
        int requestCode = 0;
        Intent settingDialogIntent = null;
        switch (v.getId()) {
            case R.id.ib_CommonHeaderLayout_Back:
                onBackPressed();
                break;

            /* change nickname */
            case R.id.rl_changeNick: {
                // intentCategory equals the request code and tells the dialog what to edit; the
                // device and member identify whose nickname it is.
                requestCode = MetaData.INTENT_USER_PRIVILEGE;

                settingDialogIntent = new Intent(this, SettingDialogActivity.class);
                settingDialogIntent.putExtra("intentCategory", requestCode);
                settingDialogIntent.putExtra("bindDeviceEntity", bindDevice);
                settingDialogIntent.putExtra("targetFamilyMember", targetMember);
                startActivityForResult(settingDialogIntent, requestCode);
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_center);
                break;

            }

            case R.id.btnFamilySetting_UnbindUser: {
                // The message names the community and the member's user id; FamilySignalTask is
                // the confirm action and FamilyEmptyTask the cancel action.
                String messageContent = bindDevice.generateCommunityInfo() + "\n" + getString(R.string.string_hint_unbind_message)
                        + targetMember.memberUserId
                        + "\n\n" + getString(R.string.string_hint_unbind_user_tip);
                AlertDialogBuilder.create2(FamilyMemberSettingActivity.this)
                        .setTitle(getString(R.string.string_hint_unbind_user_title))
                        .setMessage(messageContent)
                        .setNegativeAction(new FamilyEmptyTask(this))
                        .setPositiveAction(new FamilySignalTask(this))
                        .show();

                break;

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // requestWindowFeature must precede setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main_family_member_setting);

        // Registering before loading data leaves the activity reachable in global storage even
        // when the intent data is bad.
        GlobalStorage.getInstance().register(RegisterKey.FAMILY_MEMBER_SETTING_ACTIVITY, this);
        loadIntentData();
        if (bindDevice != null && profile != null && targetMember != null) {
            initViews();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalStorage.getInstance().unregister(RegisterKey.FAMILY_MEMBER_SETTING_ACTIVITY);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
