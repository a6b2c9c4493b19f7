/*
 * Runs the main screen, where four fragments (lock, mine, msg, logcat) share one container and the
 * bottom tabs switch between them with hide/show transactions. For messages, a delete panel slides
 * in, locks the tabs and shows a count of selected items, while FragmentMsg drives the selection
 * through the public callbacks. onCreate registers the activity in GlobalStorage so other screens
 * can reach it, then builds views, fragments and animations, and may start the gesture lock and
 * the device check. onResume loads or tops up messages and then acts on any launch or push intent.
 * QR scan results come back through onActivityResult and are confirmed in a dialog before being
 * sent.
 */
package com.bellavio.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.custom.gestureLock.LockActivity;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.util.AccountManager;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.AttendanceStore;
import com.bellavio.util.DBManager;
import com.bellavio.util.DeviceFilter;
import com.bellavio.util.DisplayUtil;
import com.bellavio.util.Encoder;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.ProtoFactory;
import com.bellavio.util.SignalFactory;
import com.bellavio.util.TextSizeUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zxing.activity.CaptureActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainActivity extends BellavioFragmentActivity implements View.OnClickListener {

    /**
     * Log tag passed to Logger in handleLaunchIntent.
     */
    private final String tag = "MainActivity";
    private TextView      selectAllButton;
    private TextView      cancelSelectionButton;
    private TextView      backButton;

    private View          lockTabView, mineTabView, msgTabView;
    private ImageView     lockTabIcon, mineTabIcon, msgTabIcon;
    private ImageView     tabMsgRedDot;
    private Animation     showMenuAnimation, hideMenuAnimation;

    View                  captureButton, menuPanel, actionBarView, toolbarView;
    TextView              selectionTitle;
    private TextView      noMessageCoverView;

    /**
     * Number shown in the selection title while the delete panel is open. setDeleteMenuOpened sets
     * it back to 0 each time the panel opens or closes.
     */
    private int           selectedItemCount;
    /**
     * True while the delete panel is shown. onBackPressed and onMessageItemLongClicked branch on
     * it.
     */
    private boolean       deleteMenuOpened;

    /**
     * These values match the slots of the fragments array that initFragments fills.
     */
    public final int      LOCK         = 0;
    public final int      MINE         = 1;
    public final int      MSG          = 2;
    public final int      LOGCAT       = 3;

    private Handler       handler;
    /**
     * Slot 0 is lock, 1 is mine, 2 is msg and 3 is logcat. The array stays null until
     * initFragments runs.
     */
    Fragment[]            fragments;

    /**
     * False until the first onResume. That call loads messages from the server, and later resumes
     * only read unread messages from the local database.
     */
    private boolean       hasLoadedMessages;
    // key and value used in push notification
    private final String  actionKey              = "action";

    /**
     * Values of the "action" push extra that select the branch in handleLaunchIntent.
     */
    private final String  singleMsgType          = "singleMsg";
    private final String  multiMsgType           = "multiMsg";

    /**
     * Keys into the push extra: one holds a single message id, the other the time of the last
     * message as a decimal long.
     */
    private final String  msgIdKey               = "msgId";
    private final String  lastMsgTimeKey         = "lastMsgTime";

    /**
     * Must run after setContentView, because findViewById searches R.layout.main. Every tappable
     * view sends its clicks to onClick.
     */
    private void bindViews() {
        lockTabView = findViewById(R.id.main_tab_lock);
        mineTabView = findViewById(R.id.main_tab_mine);
        msgTabView = findViewById(R.id.main_tab_msg);
        captureButton = findViewById(R.id.main_capture);
        menuPanel = findViewById(R.id.main_menu_panel);
        actionBarView = findViewById(R.id.main_actionbar);

        lockTabIcon = (ImageView) findViewById(R.id.main_tab_lock_icon);
        mineTabIcon = (ImageView) findViewById(R.id.main_tab_mine_icon);
        msgTabIcon = (ImageView) findViewById(R.id.main_tab_msg_icon);
        tabMsgRedDot = (ImageView) findViewById(R.id.main_tab_msg_red_dot);
        toolbarView = findViewById(R.id.single_topic_toolbar);
        selectionTitle = (TextView) findViewById(R.id.main_actionbar_selection_title);
        noMessageCoverView = (TextView) findViewById(R.id.main_no_message_prompt);

        selectAllButton = (TextView) findViewById(R.id.main_menu_panel_select_all);
        cancelSelectionButton = (TextView) findViewById(R.id.main_menu_panel_cancel_select);
        backButton = (TextView) findViewById(R.id.main_menu_panel_back);

        selectAllButton.setOnClickListener(MainActivity.this);
        cancelSelectionButton.setOnClickListener(MainActivity.this);
        backButton.setOnClickListener(MainActivity.this);
        noMessageCoverView.setOnClickListener(MainActivity.this);
        lockTabView.setOnClickListener(MainActivity.this);
        mineTabView.setOnClickListener(MainActivity.this);
        msgTabView.setOnClickListener(MainActivity.this);
        captureButton.setOnClickListener(MainActivity.this);
    }

    private void initTextStyles() {
        TextSizeUtil.clearTextSize((TextView) findViewById(R.id.main_actionbar_selection_title));

        TextSizeUtil.clearTextSize((TextView) findViewById(R.id.main_tab_lock_text));
        TextSizeUtil.clearTextSize((TextView) findViewById(R.id.main_tab_mine_text));
        TextSizeUtil.clearTextSize((TextView) findViewById(R.id.main_tab_msg_text));
    }

    /**
     * The fragments are declared in the layout, so they are looked up by id here, not created.
     * commitAllowingStateLoss does not throw if the state has already been saved.
     */
    private void initFragments() {
        fragments = new Fragment[4];
        fragments[0] = getSupportFragmentManager().findFragmentById(R.id.main_fragment_lock);
        fragments[1] = getSupportFragmentManager().findFragmentById(R.id.main_fragment_mine);
        fragments[2] = getSupportFragmentManager().findFragmentById(R.id.main_fragment_msg);
        fragments[3] = getSupportFragmentManager().findFragmentById(R.id.main_fragment_logcat);

        // hide the other fragments, then show the first one
        getSupportFragmentManager().beginTransaction().hide(fragments[3]).hide(fragments[1]).hide(fragments[2]).show(fragments[0])
                .commitAllowingStateLoss();
    }

    /**
     * The slide distance is the status bar height plus 80dp in pixels. For example, a 24px status
     * bar at density 2 gives 24 + 160 = 184px. The show animation moves the panel up from that
     * offset to its resting place, and the hide animation moves it back down.
     */
    private void initAnimations() {
        int margin = DisplayUtil.getStatusBarHeight(getApplicationContext()) + DisplayUtil.dip2px(this, 80.0f);

        showMenuAnimation = new TranslateAnimation(0.0f, 0.0f, margin, 0.0f);
        // setFillAfter keeps the panel at the end position when the animation finishes, so it does
        // not jump back.
        showMenuAnimation.setFillAfter(true);
        showMenuAnimation.setDuration(200);
        showMenuAnimation.setInterpolator(new AccelerateInterpolator());
        showMenuAnimation.setAnimationListener(new ShowPanelAnimationListener(MainActivity.this));

        // hide menu animation is shorter than show menu animation
        hideMenuAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, margin);
        hideMenuAnimation.setFillAfter(true);
        hideMenuAnimation.setDuration(150);
        hideMenuAnimation.setInterpolator(new AccelerateInterpolator());
        hideMenuAnimation.setAnimationListener(new HidePanelAnimationListener(MainActivity.this));
    }

    /**
     * Restores the title after the delete panel closes. It uses 22sp, while the selection count
     * text uses 18sp.
     */
    private void resetSelectionTitle() {
        TextSizeUtil.setTextSizeSp(selectionTitle, 22);
        selectionTitle.setText(R.string.app_name);
    }

    /**
     * The registered value decides the toast: true shows the net-up toast, false the net-down
     * toast, and null (state not yet known) shows nothing.
     */
    private void showNetworkState() {
        Boolean networkDown;
        // show network state alert to user if the state is known
        networkDown = (Boolean) GlobalStorage.getInstance().getRegistered(RegisterKey.IS_NETWORK_UP);
        if (networkDown != null) {
            if (networkDown) {
                toastNetUp();
            } else {
                toastNetDown();
            }
        }
    }

    /**
     * Returns early once AttendanceStore marks the service unsupported, so the warning dialog
     * appears at most once while that flag stays set. The message lists the manufacturer, model
     * and Android release, followed by one line for each check that failed.
     */
    private void checkDeviceCompatibility() {
        if (AttendanceStore.getInstance().isUnsupportService()) {
            return;
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        boolean brandAllowed = DeviceFilter.isAllowedBrand(manufacturer);
        boolean deviceAllowed = DeviceFilter.isAllowedDevice(manufacturer, model);
        boolean bleSupported = BluetoothUtil.isBleSupported(getApplicationContext());

        if (!brandAllowed || !deviceAllowed || !bleSupported) {
            StringBuilder tab = new StringBuilder();

            tab.append(getString(R.string.unsupport_manufacturer)).append(Build.MANUFACTURER).append("\n");
            tab.append(getString(R.string.unsupport_model)).append(Build.MODEL).append("\n");
            tab.append(getString(R.string.unsupport_android_version)).append(Build.VERSION.RELEASE).append("\n");
            tab.append(getString(R.string.unsupport_reason)).append("\n\n");

            if (!brandAllowed) {
                tab.append(getString(R.string.unrecommended_brand)).append("\n");
            }
            if (!deviceAllowed) {
                tab.append(getString(R.string.unrecommended_device)).append("\n");
            }
            if (!bleSupported) {
                tab.append(getString(R.string.unsupport_ble_message)).append("\n");
            }

            // The flag is set only when the dialog is really scheduled. The dialog is posted 2000
            // ms later on the main-thread handler.
            if (handler != null) {
                AttendanceStore.getInstance().setUnsupportService(true);
                handler.postDelayed(new ShowErrorDialogRunnable(MainActivity.this, tab), 2000);
            }
        }
    }

    /**
     * Goes through runOnUiThread, so callers on any thread can trigger the dialog.
     */
    public void alertUpgrade(String updateContent, String updateUrl) {
        runOnUiThread(new ShowUpgradeDialogRunnable(MainActivity.this, updateContent, updateUrl));
    }

    /**
     * Returns null if the array is not built yet or the slot holds another type, because the catch
     * swallows both the NullPointerException and the ClassCastException. The other three getters
     * behave the same way.
     */
    public FragmentLock getFragmentLock() {
        FragmentLock fragmentLock = null;
        try {
            fragmentLock = (FragmentLock) fragments[0];
        } catch (Exception ignored) {}
        return fragmentLock;
    }

    public FragmentLogCat getFragmentLogcat() {
        FragmentLogCat fragmentLogCat = null;
        try {
            fragmentLogCat = (FragmentLogCat) fragments[3];
        } catch (Exception ignored) {}
        return fragmentLogCat;
    }

    public FragmentMine getFragmentMine() {
        FragmentMine fragmentMine = null;
        try {
            fragmentMine = (FragmentMine) fragments[1];
        } catch (Exception ignored) {}
        return fragmentMine;
    }

    public FragmentMsg getFragmentMsg() {
        FragmentMsg fragmentMsg = null;
        try {
            fragmentMsg = (FragmentMsg) fragments[2];
        } catch (Exception e) {}
        return fragmentMsg;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Adds to the running count and rewrites the title. For example, a count of 1 plus 1 shows the
     * "has" string, then 2, then the "records" string.
     */
    public void increaseSeletedItemNum(int increaseAmount) {
        TextSizeUtil.setTextSizeSp(selectionTitle, 18);
        this.selectedItemCount += increaseAmount;
        selectionTitle.setText(getString(R.string.repair_record_selection_has) + selectedItemCount + getString(R.string.repair_record_selection_records));
    }

    public boolean isDeleteMsgMenuOpened() {
        return deleteMenuOpened;
    }

    /**
     * For the five request codes that only wait on a loading dialog, a RESULT_OK just dismisses
     * it. Results other than OK are ignored, except a failed gesture lock check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == MetaData.INTENT_SMART_ENTER_ALL) {
                LoadingDialogManager.getInstance().getDialog(this).dismiss();
            } else if (requestCode == MetaData.INTENT_ANSWER_PERIOD) {
                LoadingDialogManager.getInstance().getDialog(this).dismiss();
            } else if (requestCode == MetaData.INTENT_USER_NICKNAME) {
                LoadingDialogManager.getInstance().getDialog(this).dismiss();
            } else if (requestCode == MetaData.INTENT_USER_AVATOR) {
                LoadingDialogManager.getInstance().getDialog(this).dismiss();
            } else if (requestCode == MetaData.INTENT_USER_PRIVILEGE) {
                LoadingDialogManager.getInstance().getDialog(this).dismiss();
            } else if (requestCode == MetaData.INTENT_SCAN_CODE) {
                // switch to lock tab
                lockTabView.performClick();
                // get value of qr code
                String qrcodeResultString = data.getExtras().getString("result");
                // The profile id becomes the last line of the confirmation text.
                Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
                ErrorCheckUtil.reportError(profile == null, "profile==null");
                ErrorCheckUtil.reportError(profile._id == null, "profile._id==null");
                try {
                    // decode the qr code string and parse it into a ScanCode
                    ScanCode scanCode = ProtoFactory.parseScanCode(Encoder.decode(qrcodeResultString));
                    // bind prompt string to alert dialog
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(R.string.qr_scan_community_prompt)).append(scanCode.getCommunity()).append("\n");
                    sb.append(getString(R.string.qr_scan_building_prompt)).append(scanCode.getBuildingNo()).append("\n");
                    sb.append(getString(R.string.qr_scan_unit_prompt)).append(scanCode.getUnitNo()).append("\n");
                    sb.append(getString(R.string.qr_scan_room_prompt)).append(scanCode.getRoomNo()).append("\n");
                    sb.append(getString(R.string.qr_scan_cid_prompt)).append(profile._id).append("\n\n");
                    sb.append(getString(R.string.qr_scan_ensure_prompt));
                    // show alert dialog
                    AlertDialogBuilder builder = AlertDialogBuilder.create2(this);
                    // Confirming runs SendScanCodeRunnable with the parsed code, and declining
                    // runs MainNoOpRunnable.
                    builder.setTitle(getString(R.string.qr_scan_alert_title)).setMessage(sb.toString()).setPositiveAction(new SendScanCodeRunnable(this, scanCode)).setNegativeAction(new MainNoOpRunnable(this)).show();
                } catch (Exception e) {
                    // Any failure while decoding the string, parsing it or reading its fields ends
                    // here, and the user sees the invalid-code dialog.
                    AlertDialogBuilder.create2(this).setTitle(getString(R.string.qr_code_invalid_title)).setMessage(getString(R.string.qr_code_invalid_prompt)).show();
                }
            }
        } else if (requestCode == MetaData.INTENT_GESTURE_LOCK_VERIFY) {
            // gesture lock not passed, leave
            onBackPressed();
        }
    }

    /**
     * Has two modes. With the delete panel open, it only closes the panel and clears the item
     * highlights. Otherwise it finishes the activity. The panel's back button and the HOME key
     * also end up here.
     */
    @Override
    public void onBackPressed() {
        if (deleteMenuOpened) {
            // click back on delete menu should bring up normal actionbar
            setDeleteMenuOpened(false);
            getFragmentMsg().resetItemBackgrounds();
        } else {
            // click back on normal actionbar finishes the activity
            finish();
            // last activity slided down
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    /**
     * Each tab case acts only when its fragment is hidden, so tapping the current tab again does
     * nothing. Each transaction hides all three other fragments, logcat included. The capture
     * button is visible only on the lock tab.
     */
    @Override
    public void onClick(View tappedView) {
        switch (tappedView.getId()) {
        // click qr code capture button
        case R.id.main_capture:
            Intent cameraIntent = new Intent(MainActivity.this, CaptureActivity.class);
            startActivityForResult(cameraIntent, MetaData.INTENT_SCAN_CODE);
            break;
        // click lock tab
        case R.id.main_tab_lock:
            if (fragments[0].isHidden()) {
                getSupportFragmentManager().beginTransaction().hide(fragments[3]).hide(fragments[1]).hide(fragments[2]).show(fragments[0])
                        .commitAllowingStateLoss();
                lockTabIcon.setImageResource(R.drawable.main_tab_icon_lock_pressed);
                mineTabIcon.setImageResource(R.drawable.main_tab_icon_mine_normal);
                msgTabIcon.setImageResource(R.drawable.main_tab_icon_msg_normal);
                captureButton.setVisibility(View.VISIBLE);
            }
            break;
        // click mine tab
        case R.id.main_tab_mine:
            if (fragments[1].isHidden()) {
                getSupportFragmentManager().beginTransaction().hide(fragments[3]).hide(fragments[0]).hide(fragments[2]).show(fragments[1])
                        .commitAllowingStateLoss();
                lockTabIcon.setImageResource(R.drawable.main_tab_icon_lock_normal);
                mineTabIcon.setImageResource(R.drawable.main_tab_icon_mine_pressed);
                msgTabIcon.setImageResource(R.drawable.main_tab_icon_msg_normal);
                captureButton.setVisibility(View.GONE);
            }
            break;
        // click msg tab
        case R.id.main_tab_msg:
            if (fragments[2].isHidden()) {
                getSupportFragmentManager().beginTransaction().hide(fragments[3]).hide(fragments[1]).hide(fragments[0]).show(fragments[2])
                        .commitAllowingStateLoss();
                lockTabIcon.setImageResource(R.drawable.main_tab_icon_lock_normal);
                mineTabIcon.setImageResource(R.drawable.main_tab_icon_mine_normal);
                msgTabIcon.setImageResource(R.drawable.main_tab_icon_msg_pressed);
                captureButton.setVisibility(View.GONE);
            }
            break;
        // click select all button in delete message menu
        case R.id.main_menu_panel_select_all:
            // disableClickTemporarily guards against double taps on the panel buttons.
            GlobalStorage.getInstance().disableClickTemporarily(selectAllButton);
            getFragmentMsg().highlightSelectedItems();
            break;
        // click cancel button in delete message menu
        case R.id.main_menu_panel_cancel_select:
            GlobalStorage.getInstance().disableClickTemporarily(cancelSelectionButton);
            // Rebinds the list before closing the panel, and setDeleteMenuOpened then resets the
            // count to 0.
            getFragmentMsg().bindListView();
            setDeleteMenuOpened(false);
            break;
        // click back button in delete message menu
        case R.id.main_menu_panel_back:
            // avoid multiple click
            GlobalStorage.getInstance().disableClickTemporarily(backButton);
            // click back should bring back normal actionbar
            onBackPressed();
            break;
        default:
            break;
        }
    }

    /**
     * Order matters here. requestWindowFeature must come before setContentView, and the handler
     * must exist before checkDeviceCompatibility, which only posts its dialog when handler is
     * non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.main);

        // register activity to global storage
        GlobalStorage.getInstance().register(RegisterKey.MAIN_ACTIVITY, MainActivity.this);

        // initialize handler
        handler = new Handler();

        bindViews();
        initFragments();
        initAnimations();
        initTextStyles();

        // Asks GlobalStorage to finish every registered activity whose key is not MAIN_ACTIVITY.
        GlobalStorage.getInstance().finishActivitiesExcept(RegisterKey.MAIN_ACTIVITY);

        Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
        ErrorCheckUtil.reportError(profile == null, "profile==null");

        // When the profile enables the gesture lock, LockActivity is started at once, and its
        // result is handled in onActivityResult.
        if (profile.isGestureLockEnable) {
            openGestureLock();
        }

        checkDeviceCompatibility();
    }

    /**
     * After unregistering, GlobalStorage lookups of MAIN_ACTIVITY no longer return this activity.
     * MessageDetailActivity checks for null before using that lookup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalStorage.getInstance().unregister(RegisterKey.MAIN_ACTIVITY);
    }

    /**
     * KEYCODE_HOME is routed to onBackPressed and consumed by returning true. All other keys keep
     * their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_HOME:
            onBackPressed();
            flag = true;
            break;
        default:
            flag = super.onKeyDown(keyCode, event);
            break;
        }
        return flag;
    }

    /**
     * Ignored while the panel is already open. Otherwise setDeleteMenuOpened resets the count to
     * 0, and increaseSeletedItemNum(1) makes it 1 for the long-pressed item.
     */
    public void onMessageItemLongClicked() {
        // long click on message item opens the delete menu with one item selected
        if (!this.deleteMenuOpened) {
            setDeleteMenuOpened(true);
            increaseSeletedItemNum(1);
        }
    }

    /**
     * handler was created on the main thread in onCreate, so LockReleaseRunnable runs there even
     * when this method is called from another thread.
     */
    public void onNewDeviceBinded() {
        handler.post(new LockReleaseRunnable(MainActivity.this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent replaces the stored one, so handleLaunchIntent in the following onResume
        // reads it.
        // deal with launch intent (launch or push notification) instead of main intent
        setIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * hasLoadedMessages is set before the server load, so a failed first load is not retried on
     * later resumes. The launch intent is handled after the message list is refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!hasLoadedMessages) {
            // load messages only once
            hasLoadedMessages = true;
            getFragmentMsg().loadMessagesFromServer();
        } else {
            // messages that arrived while this screen was away go on top, as pushed ones do
            Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
            // With no profile registered, the database query is skipped and nothing is added.
            List unread = profile == null ? null : DBManager.getInstance().getUnreadMessages(profile._id);
            if (unread != null && !unread.isEmpty()) {
                getFragmentMsg().onMessagesLoaded(unread);
            }
        }
        showNetworkState();
        updateNoMessageCoverUI();
        // deal with launch intent (launch or push notification) in onResume
        handleLaunchIntent();
        AccountManager.getInstance().resetUnread();
        AccountManager.getInstance().refreshAccount();
    }

    /**
     * Replaces the count instead of adding to it, and uses the same 18sp title format as
     * increaseSeletedItemNum.
     */
    public void setSeletedItemNum(int selectedItemCount) {
        TextSizeUtil.setTextSizeSp(selectionTitle, 18);
        this.selectedItemCount = selectedItemCount;
        selectionTitle.setText(getString(R.string.repair_record_selection_has) + selectedItemCount + getString(R.string.repair_record_selection_records));
    }

    /**
     * Opening the panel turns off pull-to-refresh in FragmentMsg and makes the three tabs
     * unclickable. Closing it undoes both and restores the app-name title.
     */
    private void setDeleteMenuOpened(boolean opened) {
        // reset the counter, otherwise selecting, cancel selecting and select again will make the
        // number of selected messages keep increasing.
        selectedItemCount = 0;
        if (opened) {
            deleteMenuOpened = true;
            getFragmentMsg().setRefreshEnabled(false);
            menuPanel.startAnimation(showMenuAnimation);
            // bottom tabs can't be clicked while delete menu is shown
            lockTabView.setClickable(false);
            mineTabView.setClickable(false);
            msgTabView.setClickable(false);
        } else {
            deleteMenuOpened = false;
            getFragmentMsg().setRefreshEnabled(true);
            resetSelectionTitle();
            menuPanel.startAnimation(hideMenuAnimation);
            lockTabView.setClickable(true);
            mineTabView.setClickable(true);
            msgTabView.setClickable(true);
        }
    }

    public void setTabMsgRedDotVisible(boolean showRedDot) {
        if (showRedDot) {
            tabMsgRedDot.setVisibility(View.VISIBLE);
        } else {
            tabMsgRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * The result comes back to onActivityResult under INTENT_GESTURE_LOCK_VERIFY, and anything
     * other than OK leaves the screen.
     */
    private void openGestureLock() {
        Intent gestureLockIntent = new Intent(MainActivity.this, LockActivity.class);
        startActivityForResult(gestureLockIntent, MetaData.INTENT_GESTURE_LOCK_VERIFY);
    }

    /**
     * runOnUiThread allows network callbacks on worker threads to show the toast. toastNetUp below
     * works the same way.
     */
    public void toastNetDown() {
        runOnUiThread(new ToastNetDownRunnable(MainActivity.this));
    }

    public void toastNetUp() {
        runOnUiThread(new ToastNetUpRunnable(MainActivity.this));
    }

    /**
     * Changes the cover only when its state actually differs. Clickability follows visibility, so
     * a hidden cover takes no taps.
     */
    final void setNoMessageCoverVisible(boolean visible) {
        if (visible) {
            if (noMessageCoverView.getVisibility() != View.VISIBLE) {
                noMessageCoverView.setClickable(true);
                noMessageCoverView.setVisibility(View.VISIBLE);
            }
        } else {
            if (noMessageCoverView.getVisibility() != View.GONE) {
                noMessageCoverView.setClickable(false);
                noMessageCoverView.setVisibility(View.GONE);
            }
        }
    }

    public void updateNoMessageCoverUI() {
        runOnUiThread(new UpdatePushEmptyStateRunnable(MainActivity.this));
    }

    /**
     * Reads the intentCategory extra and removes it at once, so a later onResume with the same
     * stored intent does not repeat the action. A missing category gives -1 and falls through to
     * the push branch. For example, a plain launch with bluetooth off and a smart-enter device on
     * a BLE phone shows the enable-bluetooth dialog.
     */
    private void handleLaunchIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        int category = intent.getIntExtra("intentCategory", -1);
        intent.removeExtra("intentCategory");
        if (category == MetaData.INTENT_NOTIFICATION_TO_PROMPT_UPGRADE) {
            String updateUrl = intent.getStringExtra("intentUrl");
            String updateContent = intent.getStringExtra("intentContent");
            if (updateUrl != null && updateContent != null) {
                alertUpgrade(updateContent, updateUrl);
            } else {
                Logger.warn(tag, "MainActivity received intent INTENT_NOTIFICATION_TO_PROMPT_UPGRADE, but url or updateContent is null");
            }
        } else if (category == MetaData.INTENT_INCOMMING_MSG) {
            // click msg tab
            msgTabView.performClick();
        } else if (category == MetaData.INTENT_NOTIFICATION_TO_ENABLE_BLUETOOTH) {
            // show enable bluetooth dialog
            BluetoothUtil.showEnableDialog(MainActivity.this);
        } else {
            // handle push notifcation intent
            if (GlobalStorage.getInstance().hasSmartEnterDevice() && BluetoothUtil.isBleSupported(this) && !BluetoothUtil.isBluetoothEnabled()) {
                // if user has a smart enter device on a ble supported phone and bluetooth is not enabled,
                // ask to enable bluetooth instead of handling the push notification
                BluetoothUtil.showEnableDialog(MainActivity.this);
            } else {
                MiPushMessage miMessage = (MiPushMessage) intent.getSerializableExtra("key_message");
                // Removed for the same reason as the category, so each push message is handled
                // only once.
                intent.removeExtra("key_message");
                if (miMessage != null) {
                    Map<String, String> extra = miMessage.getExtra();
                    String action = extra.get(actionKey);
                    if (singleMsgType.equals(action)) {
                        String msgIdString = extra.get(msgIdKey);
                        if (msgIdString != null) {
                            // single message: extra contains msgId
                            msgTabView.performClick();
                            Logger.info(tag, "ACTION_SINGLE_MESSAGE, msgId is good");
                            // Switches to the msg tab and asks the server for exactly that one
                            // message id.
                            List<String> delivered = Collections.singletonList(msgIdString);
                            AndroidSignalProto.Signal deliverySignal = SignalFactory.getInstance().buildGetUserMsgSignal(delivered);
                            GlobalStorage.getInstance().sendSignal(deliverySignal);
                        }
                    } else if (multiMsgType.equals(action)) {
                        String lastMsgTimeString = extra.get(lastMsgTimeKey);
                        if (lastMsgTimeString != null) {
                            // multiple messages: extra contains the time of the last message
                            msgTabView.performClick();
                            Logger.info(tag, "ACTION_MULTIPLE_MESSAGE, lastMsgTimeString is good");
                            try {
                                // For example, "12345" parses to 12345L. A value that is not a
                                // number throws, the error is logged and no sync signal is sent,
                                // but the msg tab has already been switched.
                                long last = Long.valueOf(lastMsgTimeString);
                                AndroidSignalProto.Signal pullSignal = SignalFactory.getInstance().buildSyncUserMsgSignal(last, false);
                                GlobalStorage.getInstance().sendSignal(pullSignal);
                            } catch (Exception e) {
                                Logger.error(tag, e);
                            }
                        }
                    }
                }
            }
        }
    }

}
