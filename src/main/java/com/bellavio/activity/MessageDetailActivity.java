/*
 * Shows one push message in full. It reads the message by index from the main screen's
 * FragmentMsg, found through GlobalStorage, so it keeps no list of its own. messageIndex starts
 * from the intent extra and moves with the previous and next buttons. Each move reloads the
 * message, marks it read and renders it again. Other buttons change the content text size or ask
 * for confirmation before deleting. The activity stays registered under MESSAGE_DETAIL_ACTIVITY
 * while it exists.
 */
package com.bellavio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.entity.PushMessage;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.ImageLoader;
import com.bellavio.util.Logger;
import com.bellavio.util.TextSizeUtil;

public class MessageDetailActivity extends BellavioBaseActivity implements View.OnClickListener {

    /**
     * Position in FragmentMsg's list. It is -1 when the intent carries no "pushMessageIndex"
     * extra.
     */
    int              messageIndex;

    final String     TAG = MessageDetailActivity.class.getName();

    TextView         deleteButton;
    private TextView previousButton, nextButton, categoryLabel, titleText, timeText, contentText;
    private ImageView categoryIcon, attachedImageView;
    private PushMessage pushMessage;
    // last text zoom result
    private int      lastResult = 0;

    private void bindViews() {
        categoryLabel = (TextView) findViewById(R.id.msg_detail_category_title);

        titleText = (TextView) findViewById(R.id.msg_detail_title);
        timeText = (TextView) findViewById(R.id.msg_detail_time);
        contentText = (TextView) findViewById(R.id.msg_detail_content);

        previousButton = (TextView) findViewById(R.id.msg_detail_previous);
        deleteButton = (TextView) findViewById(R.id.msg_detail_delete);
        nextButton = (TextView) findViewById(R.id.msg_detail_next);

        categoryIcon = (ImageView) findViewById(R.id.msg_detail_category_icon);
        attachedImageView = (ImageView) findViewById(R.id.msg_detail_image);

        previousButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        findViewById(R.id.msg_detail_decrease_text_size).setOnClickListener(this);
        findViewById(R.id.msg_detail_increase_text_size).setOnClickListener(this);
        findViewById(R.id.msg_detail_back).setOnClickListener(this);
    }

    /**
     * With no message loaded, it returns and the views keep whatever they showed before.
     * Categories that are not matched show the "other" label and icon. An empty or null image URL
     * clears the image view, so the previous message's picture does not stay on screen after
     * navigating.
     */
    final void renderMessage() {
        if (null == pushMessage) {
            return;
        }
        int categoryLabelId = R.string.repair_record_category_other;
        int categoryIconResId = R.drawable.repair_record_category_other;
        switch (pushMessage.pushMsgCategory) {
        // company news
        case COMPANY_NEWS:
            categoryLabelId = R.string.repair_record_category_company_news;
            categoryIconResId = R.drawable.repair_record_category_company_news;
            break;
        // property notice
        case PROPERTY_NOTICE:
            categoryLabelId = R.string.repair_record_category_property_notice;
            categoryIconResId = R.drawable.repair_record_category_property_notice;
            break;
        // advetisement
        case ADVERTISEMENT:
            categoryLabelId = R.string.repair_record_category_advertisement;
            categoryIconResId = R.drawable.repair_record_category_advertisement;
            break;
        // user private msg
        case USER_PRIVATE_MSG:
            categoryLabelId = R.string.repair_record_category_private_message;
            categoryIconResId = R.drawable.repair_record_category_private_message;
            break;
        // other
        default:
            break;
        }
        categoryLabel.setText(categoryLabelId);
        categoryIcon.setImageResource(categoryIconResId);
        titleText.setText(pushMessage.title);
        timeText.setText(pushMessage.timeString);
        contentText.setText(pushMessage.content);
        // load attached image graph if need
        if (null == pushMessage.attachedImageUrl || "".equals(pushMessage.attachedImageUrl)) {
            attachedImageView.setImageDrawable(null);
            return;
        }
        ImageLoader.getInstance()
                .loadImage("drawable://" + pushMessage.attachedImageUrl, attachedImageView);
    }

    private void readMessageIndex() {
        Intent msgDetailIntent = getIntent();
        messageIndex = msgDetailIntent.getIntExtra("pushMessageIndex", -1);
    }

    /**
     * pushMessage stays unchanged when the main screen or its fragment is unavailable, and only a
     * warning is logged. On success, the message at the current index is also marked read.
     */
    final void loadPushMessage() {
        MainActivity mainActivity = (MainActivity) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_ACTIVITY);
        if (null != mainActivity) {
            FragmentMsg fragmentMsg = mainActivity.getFragmentMsg();
            if (null != fragmentMsg) {
                this.pushMessage = fragmentMsg.getPushMessage(messageIndex);
                fragmentMsg.markMessageRead(messageIndex);
                Logger.info(TAG, "retrive Push Message at " + messageIndex + ", message title: " + pushMessage.title);
            } else {
                Logger.warn(TAG, "FragmentMsg is null, unable to retrivePushMessage");
            }
        } else {
            Logger.warn(TAG, "MainActivity is null, unable to retrivePushMessage");
        }
    }

    /**
     * Returns -1 when the list cannot be reached. For example, next then compares messageIndex + 1
     * < -1, which is false, so the no-more alert is shown.
     */
    final int getMessageListSize() {
        MainActivity mainActivity = (MainActivity) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_ACTIVITY);
        if (null != mainActivity) {
            FragmentMsg fragmentMsg = mainActivity.getFragmentMsg();
            if (null != fragmentMsg) {
                return fragmentMsg.getMessageCount();
            } else {
                Logger.warn(TAG, "FragmentMsg is null, unable to getMessageListSize");
            }
        } else {
            Logger.warn(TAG, "MainActivity is null, unable to getMessageListSize");
        }
        return -1;
    }

    /**
     * Deletes the item at messageIndex in FragmentMsg and returns whether it was deleted. Returns
     * false when the main screen or its fragment is unavailable.
     */
    final boolean deletePushMessage() {
        MainActivity mainActivity = (MainActivity) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_ACTIVITY);
        if (null != mainActivity) {
            FragmentMsg fragmentMsg = mainActivity.getFragmentMsg();
            if (null != fragmentMsg) {
                return fragmentMsg.isItemSelected(messageIndex);
            } else {
                Logger.warn(TAG, "FragmentMsg is null, unable to deletePushMessage");
            }
        } else {
            Logger.warn(TAG, "MainActivity is null, unable to deletePushMessage");
        }
        return false;
    }

    /**
     * Finishes and slides the screen out downward, the same exit animation the main screen uses.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Every tapped view is first disabled for a short time against double taps.
     */
    @Override
    public void onClick(View tappedView) {
        GlobalStorage.getInstance().disableClickTemporarily(tappedView);
        switch (tappedView.getId()) {
        // back button
        case R.id.msg_detail_back:
            onBackPressed();
            break;
        // increase text size
        case R.id.msg_detail_increase_text_size:
            lastResult = TextSizeUtil.increaseTextSize(contentText);
            if (lastResult == -1) {
                GlobalStorage.getInstance().showTopActivityAlert(R.string.alert_dialog_increase_max);
            }
            break;
        // decrease text size
        case R.id.msg_detail_decrease_text_size:
            lastResult = TextSizeUtil.decreaseTextSize(contentText);
            if (lastResult == -1) {
                GlobalStorage.getInstance().showTopActivityAlert(R.string.alert_dialog_decrease_min);
            }
            break;
        // previous message
        case R.id.msg_detail_previous:
            Logger.warn(TAG, "tv_privious_msg clicked");
            previousButton.setClickable(false);
            // Index 0 has nothing before it. For example, at index 0 the alert is shown and the
            // index stays 0.
            if (messageIndex > 0) {
                messageIndex--;
                loadPushMessage();
                renderMessage();
            } else {
                GlobalStorage.getInstance().showTopActivityAlert(R.string.alert_dialog_has_no_more_record);
            }
            previousButton.setClickable(true);
            break;
        // delete current message
        case R.id.msg_detail_delete:
            // Declining runs MessageDetailNoOpRunnable, and confirming runs NavigatePageRunnable.
            AlertDialogBuilder.create2(this).setTitle(getString(R.string.delete_message_title_prompt)).setMessage(getString(R.string.delete_message_prompt)).setNegativeAction(new MessageDetailNoOpRunnable(MessageDetailActivity.this)).setPositiveAction(new NavigatePageRunnable(MessageDetailActivity.this))
                    .show();
            break;
        // next message
        case R.id.msg_detail_next:
            Logger.warn(TAG, "tv_next_msg clicked");
            nextButton.setClickable(false);
            // For example, with 5 messages and index 4, 5 < 5 is false, so the no-more alert is
            // shown.
            if (messageIndex + 1 < getMessageListSize()) {
                messageIndex++;
                loadPushMessage();
                renderMessage();
            } else {
                GlobalStorage.getInstance().showTopActivityAlert(R.string.alert_dialog_has_no_more_record);
            }
            nextButton.setClickable(true);
            break;
        default:
            break;
        }
    }

    /**
     * readMessageIndex must run before loadPushMessage, and bindViews before renderMessage, which
     * writes into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.msg_detail);
        // register self to global storage
        GlobalStorage.getInstance().register(RegisterKey.MESSAGE_DETAIL_ACTIVITY, this);
        // read message index 
        readMessageIndex();
        // retrieve push message from main screen
        loadPushMessage();
        // binding views
        bindViews();
        // render message to layout
        renderMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalStorage.getInstance().unregister(RegisterKey.MESSAGE_DETAIL_ACTIVITY);
    }

}
