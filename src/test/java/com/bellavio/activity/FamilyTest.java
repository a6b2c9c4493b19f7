/*
 * Tests the Mine tab's community and members list and a family member's settings screen. The app's
 * user binds room 101 first and becomes its administrator. A second phone from TestBackend then
 * joins the same room as "Grandma", and the server's sync notice makes the app store that member.
 * The tests switch the list between phone numbers and nicknames, change the member's privilege and
 * remove the member. Each change is checked from the member phone's side by asking the server for
 * a full sync.
 */
package com.bellavio.activity;

import static com.bellavio.activity.DoorJobsTest.BUILDING;
import static com.bellavio.activity.DoorJobsTest.bind;
import static com.bellavio.activity.DoorJobsTest.dialog;
import static com.bellavio.activity.DoorJobsTest.qrImage;
import static com.bellavio.activity.DoorJobsTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellavio.R;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.FamilyMember;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.server.TestBackend;
import com.bellavio.util.DBManager;
import com.bellavio.util.SignalFactory;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's community and members list, and a family member's settings. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest extends DoorFixture {

    /**
     * The joined member's phone. It is set in communityWithAMember and closed after each test.
     */
    TestBackend.Phone member;

    @After
    public void closeMember() {
        // JUnit runs a subclass's @After methods before the inherited ones, so the member
        // disconnects while the fixture's server still runs.
        member.close(); // before the fixture's tearDown
    }

    /** The app's user binds room 101 first (administrator), then another phone joins it as "Grandma". */
    CommunityAndMemebersActivity communityWithAMember(String mobile, String memberMobile) throws Exception {
        // Binding first makes the app's user the room's administrator, which the privilege and
        // removal steps need.
        MainActivity main = bind(app, signUp(app, server, mobile), qrImage("101", "K101a7c9e2b4d6f8"));
        member = TestBackend.member(server, memberMobile, "Grandma", BUILDING, "101", "K101a7c9e2b4d6f8");
        // the server's sync notice makes the app sync
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !"Grandma".equals(nickname(memberMobile)); ) {
            app.run(50);
        }
        // The extra 500 ms lets the rest of the sync settle after the member's nickname appears in
        // the database.
        app.run(500);
        main.findViewById(R.id.main_tab_mine).performClick();
        app.run(100);
        main.findViewById(R.id.mine_my_community_textview).performClick();
        return app.runUntil(CommunityAndMemebersActivity.class, 5000);
    }

    String nickname(String memberId) {
        // Returns the stored nickname of the room member whose user id is given, or null when
        // there is no such member. The removal test relies on that null.
        for (Object m : DBManager.getInstance().getRoomMembers(BUILDING, "101", "x")) {
            if (((FamilyMember) m).memberUserId.equals(memberId)) {
                return ((FamilyMember) m).memberNickname;
            }
        }
        return null;
    }

    @Test
    public void communityListShowsDoorsAndMembersByPhoneOrNickname() throws Exception {
        CommunityAndMemebersActivity list = communityWithAMember("13900000021", "13900000022");
        String screen = app.screen();
        // By default the list shows the community, both doors and the members by phone number.
        assertTrue(screen, screen.contains("Garden") && screen.contains("Gate") && screen.contains("Hall")
                && screen.contains("13900000021") && screen.contains("13900000022"));
        // Switching the display shows the nickname "Grandma" and stores the choice in the profile.
        list.findViewById(R.id.tvCommoncommunityAndMember_ChangeDisplay).performClick();
        app.run(300);
        assertTrue(app.screen(), app.screen().contains("Grandma"));
        Profile stored = DBManager.getInstance().getProfile();
        assertEquals(Profile.DISPLAY_OPTION.NICKNAME, stored.displayOption);
    }

    @Test
    public void anAdministratorChangesAMembersPrivilegeAndRemovesIt() throws Exception {
        CommunityAndMemebersActivity list = communityWithAMember("13900000023", "13900000024");
        // the member's row is the last row of the list
        android.widget.LinearLayout rows = (android.widget.LinearLayout) list.findViewById(
                R.id.ll_communityAndMernebers_container);
        // Clicks the row whose name text is the member's phone number; rows without that text view
        // are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = (android.widget.TextView) rows.getChildAt(i)
                    .findViewById(R.id.tv_CommunityAndMember_FamilyMember_name);
            if (name != null && name.getText().toString().equals("13900000024")) {
                rows.getChildAt(i).performClick();
            }
        }
        FamilyMemberSettingActivity family = app.runUntil(FamilyMemberSettingActivity.class, 5000);
        // rl_changeNick opens the dialog where privilegePickerGuest sets the member's privilege to
        // guest.
        family.findViewById(R.id.rl_changeNick).performClick();
        app.runUntil(SettingDialogActivity.class, 5000).findViewById(R.id.privilegePickerGuest).performClick();
        Signal sync = SignalFactory.getInstance().buildSyncFullDataSignal();
        // Polls the member's own full sync for up to 10 s, until the privilege list of its first
        // scan code contains GUEST.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !member
                .ask(sync).getSyncFullDataSignal().getScanCode(0).getPrivillegeList().contains(Privilege.GUEST);) {
            app.run(100);
        }
        // The entry at index 1 of that list must be GUEST.
        assertEquals(Privilege.GUEST, member.ask(sync).getSyncFullDataSignal().getScanCode(0).getPrivillege(1));

        // Back on the member's screen, unbinding asks for confirmation in a dialog that names the
        // member's phone number.
        app.runUntil(FamilyMemberSettingActivity.class, 5000).findViewById(R.id.btnFamilySetting_UnbindUser)
                .performClick();
        dialog(app, 2000, "13900000024").findViewById(R.id.dialog_btn_positive).performClick();
        app.runUntil(CommunityAndMemebersActivity.class, 10000);
        // After removal the member's sync has no scan codes left and the app's database has no
        // such member.
        assertEquals(0, member.ask(sync).getSyncFullDataSignal().getScanCodeCount());
        assertEquals(null, nickname("13900000024"));
    }
}
