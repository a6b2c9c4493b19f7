/*
 * Shows the settings for one bound door: its name, room status, smart-entry state, a shareable QR
 * code and an unbind action. onCreate registers the activity, loads the device from the intent
 * extra and the profile from global storage, and wires the views only when both exist, hiding rows
 * that do not apply to community doors or virtual building doors. Setting rows open
 * SettingDialogActivity for a result, and a successful result shows a loading dialog. The public
 * update methods reread the device and profile from global storage and post text changes to the UI
 * thread through small runnable tasks. The QR option encodes a protobuf of door keys into a
 * bitmap, which is recycled when its dialog closes.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.bellavio.R;
import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.protobuf.ScanCodeProto;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.DBManager;
import com.bellavio.util.Encoder;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.ProtoFactory;
import com.bellavio.util.SignalFactory;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DoorSettingActivity extends BellavioBaseActivity implements View.OnClickListener,
        View.OnLongClickListener {

    final String className = DoorSettingActivity.class.getName();

    /**
     * Bound door snapshot; refreshData replaces it with the entry global storage finds for the
     * same door id and room number.
     */
    BindDeviceEntity bindDevice;
    /**
     * Registered profile; its _id is used for the privilege lookup before QR sharing.
     */
    private Profile profile;
    /**
     * These three text views are assigned only in initViews, which runs only when the intent data
     * was valid.
     */
    TextView infoText;
    TextView statusText;
    TextView roomStatusText;

    /**
     * The matrix is requested at exactly this size, and the pixel loops read it only within these
     * bounds.
     */
    private final int qrWidth = 640;
    private final int qrHeight = 640;

    /**
     * The last rendered QR code is kept so the dismiss listener can recycle it.
     */
    Bitmap qrBitmap;

    /**
     * Renders content as an opaque black-and-white QR bitmap of qrWidth by qrHeight pixels; throws
     * WriterException when zxing cannot encode it.
     */
    private Bitmap createQrCode(String content) throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();

        // encode the content as utf-8
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        QRCodeWriter writer = new QRCodeWriter();
        final BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);

        // set bits of the matrix become black pixels, unset bits white ones.
        // buffer representation of bitmap
        int iBuff[] = new int[qrWidth * qrHeight];
        // The buffer is row-major: pixel (x, y) sits at y * width + x, so x=3, y=2 lands at index
        // 1283 with width 640.
        for (int i = 0; i < qrHeight; i++) {

            for (int j = 0; j < qrWidth; j++) {
                // matrix.get takes (x, y), so j is the column and i the row.
                if (matrix.get(j, i))
                    iBuff[i * qrWidth + j] = 0xFF000000;
                else
                    iBuff[i * qrHeight + j] = 0xFFFFFFFF;

            }
        }
        // ARGB_8888 keeps the 0xFF alpha in the buffer values, so every pixel stays fully opaque.
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        // Semantics of setPixels
        // (int[] pixels, int offset, int stride, int x, int y, int width, int
        // height)
        bitmap.setPixels(iBuff, 0, qrWidth, 0, 0, qrWidth, qrHeight);
        return bitmap;

    }

    /**
     * Maps a room status to display text; any status without its own case gets the available text.
     */
    String getRoomStatusText(final PubEnumProto.RoomStatus status) {
        String text = null;
        switch (status) {
            case AVAILABLE:
                text = getString(R.string.txt_roomstatus_availiable);
                break;

            case NO_DISTURB:
                text = getString(R.string.txt_noDistrub);
                break;

            case NO_DISTRUB_OPEN_DOOR_DIRECT:
                text = getString(R.string.txt_noDisturb_close);
                break;

            case MESSAGE_FOR_VISITOR:
                text = getString(R.string.txt_open_to_visitor);
                break;

            case MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT:
                text = getString(R.string.txt_open_to_visitor_open_door_direct);
                break;

            default:
                text = getString(R.string.txt_roomstatus_availiable);
                break;
        }
        return text;
    }

    /**
     * Display a dialog containing the QR code for the building door if user presses (QR code button)
     * @param qrBitmap QR code as bitmap
     */
    @SuppressLint("InflateParams")
    private void showQrDialog(Bitmap qrBitmap){

        LayoutInflater inflater = getLayoutInflater();
        ImageView imageView = (ImageView) inflater.inflate(R.layout.qrcodelayout, null);
        imageView.setImageBitmap(qrBitmap);

        // The dialog uses the app's dialog style, closes on an outside touch, and on dismissal
        // hands off to dismissListener, which recycles the bitmap.
        Dialog builder = new Dialog(this, R.style.MyDialog);
        builder.setContentView(imageView);
        builder.setCanceledOnTouchOutside(true);
        builder.setOnDismissListener(dismissListener);
        builder.show();

    }// end of showQrDialog

    /**
     * load data received through intent.
     */
    private void loadIntentData() {
        // Any failure, including getExtras() returning null or a failed cast, ends in the bad-data
        // alert, whose positive action is DoorSettingNullCheckTask.
        try {
            Intent intent = getIntent();
            bindDevice = (BindDeviceEntity) intent.getExtras().getSerializable("bindDeviceEntity");
            profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);

            if (bindDevice == null || profile == null) {
                // A missing device or profile is routed into the same catch as the other load
                // failures.
                throw new NullPointerException();
            }
        } catch (Exception e) {
            AlertDialogBuilder
                    .create2(this)
                    .setPositiveAction(new DoorSettingNullCheckTask(this))
                    .setTitle(getResources().getString(R.string.string_common_error))
                    .setMessage(getResources().getString(R.string.string_common_baddata)).show();
        }
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    private void initViews() {

        // Ids are used as follows: networkSettingItemView is room status,
        // networkStatusSettingItemView is smart entry, and llActivityDoorSetting_UnBind renames
        // the door.
        View vQR = findViewById(R.id.llActivityDoorSetting_QR);
        View vRoomStatus = findViewById(R.id.networkSettingItemView);
        View vSmartEnter = findViewById(R.id.networkStatusSettingItemView);
        View vDropDoor = findViewById(R.id.llActivityDoorSetting_UnBind);
        View vUnbind = findViewById(R.id.llActivityDoorSetting_UnbindCommunityAndMember);

        // click to change details
        vQR.setOnClickListener(this);
        vRoomStatus.setOnClickListener(this);
        vSmartEnter.setOnClickListener(this);
        vDropDoor.setOnClickListener(this);

        // long-click to show more information
        vQR.setOnLongClickListener(this);
        vRoomStatus.setOnLongClickListener(this);
        vSmartEnter.setOnLongClickListener(this);
        vDropDoor.setOnLongClickListener(this);

        /* unbind user */
        vUnbind.setOnClickListener(this);

        this.findViewById(R.id.ib_CommonHeaderLayout_Back).setOnClickListener(this);

        this.findViewById(R.id.ib_CommonHeaderLayout_Help).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.tv_CommonHeaderLayout_Title);
        this.findViewById(R.id.llActivityDoorSetting_UnBind).setOnClickListener(this);
        // The header shows the door's generated community info.
        title.setText(bindDevice.generateCommunityInfo());

        // initializes the text views
        infoText = (TextView) findViewById(R.id.tvActivitySettings_networkName);
        statusText = (TextView) findViewById(R.id.tv_settingitem_networkstatusname);
        roomStatusText = (TextView) findViewById(R.id.tv_settingitem_networkname);

        /* decides whether to hide the View view depending on the current door type being door */
        if (bindDevice.doorType == PubEnumProto.DoorType.COMMUNITY_DOOR) {
            // Community doors lose room status, QR sharing and unbinding, so only the name and
            // smart-entry rows remain.
            vRoomStatus.setVisibility(View.GONE);
            vQR.setVisibility(View.GONE);
            vUnbind.setVisibility(View.GONE);
            updateDoorInfo();
            updateSmartEnterStatus();
        } else if (bindDevice.doorType == PubEnumProto.DoorType.BUILDING_DOOR) {
            // Virtual building doors hide smart entry and skip its status update.
            if (bindDevice.isVirtual) {
                vSmartEnter.setVisibility(View.GONE);
                updateRoomStatus();
                updateDoorInfo();
            } else {
                updateRoomStatus();
                updateDoorInfo();
                updateSmartEnterStatus();
            }
        }

    }

    /**
     * Rereads the device and profile from global storage so later text reflects changes made
     * elsewhere; each field is refreshed only when already set.
     */
    private void refreshData() {

        if (bindDevice != null) {
            bindDevice = GlobalStorage.getInstance().findDeviceByDoorIdAndRoomNo(bindDevice.doorId,
                    bindDevice.roomNo);
        }

        if (profile != null) {
            profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
        }

    }

    public void updateDoorInfo() {
        refreshData();
        // Posting to the UI thread lets callers on any thread use these public update methods.
        runOnUiThread(new DoorNameUpdater(this));
    }

    public void updateRoomStatus() {
        refreshData();

        // Guards against calls made before initViews has assigned the view.
        if (roomStatusText == null) {
            Logger.warn(className, "tv_roomStatus is null, unable to set room status text");
            return;

        }
        runOnUiThread(new RoomStatusUpdater(this));
    }

    public void updateSmartEnterStatus() {
        refreshData();
        String text = null;
        // The text is chosen on the calling thread; only the setText is posted to the UI thread.
        if (bindDevice.smartEnterStatus == true) {
            text = getString(R.string.txt_smartentry_on);
        } else {
            text = getString(R.string.txt_smartentry_off);
        }
        runOnUiThread(new DoorTextUpdater(this, text));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Each successful dialog result only shows the loading dialog; this method itself changes
        // no text.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MetaData.INTENT_ROOM_STATUS: // room status
                    LoadingDialogManager.getInstance().getDialog(this).show();
                    break;

                case MetaData.INTENT_DOOR_NAME: // door name
                    LoadingDialogManager.getInstance().getDialog(this).show();
                    break;

                case MetaData.INTENT_SMART_ENTER_INDIVIDUAL: // smart entry
                    LoadingDialogManager.getInstance().getDialog(this).show();
                    break;

                default:
                    // do nothing
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            Logger.info(className, "door setting dialog activity return RESULT_CANCELED");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_center, R.anim.sliding_end);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View v) {
        // Briefly disables the tapped view so rapid repeated taps are absorbed.
        GlobalStorage.getInstance().disableClickTemporarily(v);
        int requestCode = -1;
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ib_CommonHeaderLayout_Back:
                onBackPressed();
                break;

            case R.id.ib_CommonHeaderLayout_Help:
                GlobalStorage.getInstance().showDelayedMessage(getString(R.string.hint_ods_title),
                        getString(R.string.hint_ods_content_title), 0L);
                break;

            case R.id.llActivityDoorSetting_QR:

                /* We only share keys when the user is administrator */
                PubEnumProto.Privilege userPrivilege = DBManager.getInstance().getUserPrivilege(bindDevice.doorId,
                        bindDevice.roomNo, profile._id);

                // Only an administrator of this room gets the QR code; anyone else gets a hint
                // alert.
                if (userPrivilege == PubEnumProto.Privilege.ADMINISTRATOR) {

                    try {
                        // key entries of this door and its parent doors
                        List keyEntryList = new ArrayList();
                        // The first key entry is this door with its authorised key.
                        keyEntryList.add(ProtoFactory.buildScanCodeKey(bindDevice.doorId, bindDevice.authorisedKey));

                        List<String> parentDoorIdList = DBManager.getInstance().getParentDoors(bindDevice.doorId);
                        if (parentDoorIdList != null && !parentDoorIdList.isEmpty()) {
                            /**
                             * parent doors are added without their keys
                             */
                            for (String parentDoorId : parentDoorIdList) {
                                keyEntryList.add(ProtoFactory.buildScanCodeKey(parentDoorId, ""));
                            }
                        }

                        // The payload is the community door QR protobuf (community, building,
                        // unit, room and key list), serialized to bytes and run through
                        // Encoder.encode to get the string that is rendered.
                        String encryptedString = Encoder.encode(ProtoFactory.buildCommunityDoorQrCode(
                                bindDevice.community, bindDevice.buildingNo, bindDevice.unitNo, bindDevice.roomNo,
                                keyEntryList).toByteArray());
                        qrBitmap = createQrCode(encryptedString);
                        showQrDialog(qrBitmap);

                    } catch (Exception e) {
                        Logger.error(className, e);
                    }
                } else {
                    AlertDialogBuilder.create2(this).setTitle(getString(R.string.string_common_hint))
                            .setMessage(getString(R.string.txt_ods_noqrcode)).show();
                }

                break;

            case R.id.networkSettingItemView:
                // set room status;
                if (bindDevice.doorType != PubEnumProto.DoorType.BUILDING_DOOR) {
                    Logger.warn(className, "Strange, communityDoor was unable to set room status");
                    return;
                }

                // The intentCategory extra tells the dialog activity what to edit and equals the
                // request code checked in onActivityResult.
                requestCode = MetaData.INTENT_ROOM_STATUS;
                intent = new Intent(this, SettingDialogActivity.class);
                intent.putExtra("intentCategory", requestCode);
                intent.putExtra("bindDeviceEntity", bindDevice);
                startActivityForResult(intent, requestCode);
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_center);
                break;

            case R.id.networkStatusSettingItemView:
                /* smart entry needs BLE support and enabled bluetooth */
                if (!BluetoothUtil.isBleSupported(getApplicationContext()) || !BluetoothUtil.isBluetoothEnabled()) {
                    BluetoothUtil.showEnableDialog(this);
                    return;
                }
                requestCode = MetaData.INTENT_SMART_ENTER_INDIVIDUAL;
                intent = new Intent(this, SettingDialogActivity.class);
                intent.putExtra("intentCategory", requestCode);
                // Here the device travels inside a Bundle rather than through putExtra; either way
                // it sits under the bindDeviceEntity key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bindDeviceEntity", bindDevice);
                intent.putExtras(bundle);
                startActivityForResult(intent, requestCode);
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_center);
                break;

            case R.id.llActivityDoorSetting_UnBind:
                // This row opens the door-name editor.
                requestCode = MetaData.INTENT_DOOR_NAME;
                intent = new Intent(this, SettingDialogActivity.class);
                intent.putExtra("intentCategory", requestCode);
                intent.putExtra("bindDeviceEntity", bindDevice);
                startActivityForResult(intent, requestCode);
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_center);
                break;

            case R.id.llActivityDoorSetting_UnbindCommunityAndMember:
                // The unbind signal is built from room number, door id and authorised key before
                // the dialog opens, then handed to DoorSettingSignalTask as its positive action.
                ScanCodeProto.ScanCode scanCode = ProtoFactory.buildScanCode(bindDevice.roomNo,
                        bindDevice.doorId, bindDevice.authorisedKey);
                AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildUnbindUserSignal(scanCode);

                String messageContent = bindDevice.generateCommunityInfo() + "\n\n"
                        + getString(R.string.string_com_user_tip);

                AlertDialogBuilder.create2(DoorSettingActivity.this)
                        .setTitle(getString(R.string.string_com_unbind_user))
                        .setMessage(messageContent)
                        .setNegativeAction(new DoorSettingEmptyTask(this))
                        .setPositiveAction(new DoorSettingSignalTask(this, signal)).show();

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Keep the software keyboard hidden */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // requestWindowFeature must precede setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main_door_setting);
        // Registering before loading data leaves the activity reachable in global storage even
        // when the intent data is bad.
        GlobalStorage.getInstance().register(RegisterKey.DOOR_SETTING_ACTIVITY, this);
        loadIntentData();
        // Without valid data the views are never wired, and only the error alert is shown.
        if (bindDevice != null && profile != null) {
            initViews();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        GlobalStorage.getInstance().unregister(RegisterKey.DOOR_SETTING_ACTIVITY);
    }

    @Override
    public boolean onLongClick(View v) {
        // Unknown ids leave title and message null, yet the delayed message is still requested
        // with them.
        String title = null;
        String message = null;
        switch (v.getId()) {
            case R.id.llActivityDoorSetting_QR:
                title = getString(R.string.hint_ods_qrcode);
                message = getString(R.string.hint_ods_content_qrcode);
                break;

            case R.id.networkSettingItemView:
                title = getString(R.string.txt_roomStatus);
                message = getString(R.string.hint_ods_content_roomstatus);
                break;

            case R.id.networkStatusSettingItemView:
                title = getString(R.string.txt_smartEntry);
                message = getString(R.string.hint_ods_content_smartentry);
                break;

            case R.id.llActivityDoorSetting_UnBind:
                title = getString(R.string.txt_rename_door);
                message = getString(R.string.hint_ods_rename);
                break;

            default:
                // do nothing
                break;

        }

        GlobalStorage.getInstance().showDelayedMessage(title, message, 0);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }

    /**
     * Listens to dismissing of door setting QR dialog, recycles the PNG
     */
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // recycle frees the pixel memory; a fresh bitmap is made on the next QR click.
            if (qrBitmap != null) {
                qrBitmap.recycle();
            } else {
                Logger.info(className, "qrBitmap == null, cannot call recycle()");
            }
        }
    };// end of dismissListener

}// end of class
