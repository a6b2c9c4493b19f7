/*
 * Builds and shows one custom alert dialog at a time: either a message with buttons, or a text
 * input with a live character counter. create2 dismisses the builder held in the static current
 * field before making a new one, and the setters fill fields. show inflates the layout and wires
 * PositiveClickListener, NegativeClickListener, CountListener and DismissListener, which read the
 * builder's package-visible fields back. DismissListener sets current to null when the dialog
 * closes.
 */
package com.bellavio.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.custom.textwatcher.TextLengthWatcher;
import com.bellavio.custom.textwatcher.TextWatcherOptions;

public class AlertDialogBuilder {
    final String TAG = AlertDialogBuilder.class.getName();
    private String title;// 标题
    private String message;// 消息内容
    /**
     * This is a boxed flag: an unset value (null) is treated as false by show.
     */
    private Boolean inputMode;// 输入模式，default is false

    /**
     * In input mode CountListener unboxes this on every count change, so it must be set through
     * setMaxLength2 before show.
     */
    Integer maxLength;

    Context context;
    AlertDialog dialog;
    TextView countView;
    EditText inputView;

    Runnable positiveAction;
    Runnable negativeAction;
    /**
     * Holds the builder last made by create2. create2 dismisses it before replacing it, and
     * dismiss or DismissListener set it back to null.
     */
    static AlertDialogBuilder current;

    private AlertDialogBuilder(Context context) {
        super();
        this.context = context;
    }

    public static AlertDialogBuilder create2(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context passed in is null");
        }
        // Keeps at most one builder's dialog open. If the previous builder never reached show, its
        // dialog is null and dismiss does nothing.
        if (current != null) {
            current.dismiss();
        }
        current = new AlertDialogBuilder(context);
        return current;
    }

    private void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                // Only a successful dismiss clears current here. A failure is logged and leaves
                // current unchanged.
                current = null;
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
    }

    /**
     * 点击确定按钮时在后台提交输入内容作为用户反馈
     */
    public AlertDialogBuilder setFeedbackAction() {
        // FeedbackSubmitTask reads inputView, so this belongs with setInputMode(true).
        // PositiveClickListener runs it on its own thread, not through a Handler.
        this.positiveAction = new FeedbackSubmitTask(this);
        return this;
    }

    /**
     * 显示时限制输入内容的长度
     */
    public AlertDialogBuilder setMaxLength2(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * 点击确定按钮执行任务
     */
    public AlertDialogBuilder setPositiveAction(Runnable action) {
        this.positiveAction = action;
        return this;
    }

    /**
     * 对话框标题, 默认为null
     */
    public AlertDialogBuilder setTitle(String title) {
        // A null or empty title is ignored and the previous value is kept. show sets the title
        // view only when title is non-null.
        if (title != null && !title.isEmpty()) {
            this.title = title;
        }
        return this;
    }

    /**
     * 输入模式
     */
    public AlertDialogBuilder setInputMode(boolean inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    /**
     * 点击取消任务
     */
    public AlertDialogBuilder setNegativeAction(Runnable action) {
        this.negativeAction = action;
        return this;
    }

    /**
     * 消息,不能为null和空,否则显示该对话框时抛异常
     */
    public AlertDialogBuilder setMessage(String message) {
        // A null or empty message is ignored, so message can stay null, and show then logs instead
        // of showing.
        if (message != null && !message.isEmpty()) {
            this.message = message;
        }
        return this;
    }

    /**
     * 基于builder当前状态显示对话框
     */
    @SuppressLint("InflateParams")
    public void show() {
        try {
            // The outer catch takes this exception, so a missing message is logged and never
            // reaches the caller.
            if (message == null) {
                throw new IllegalArgumentException("Content of alert dialog is null, unable to show empty alert dialog");
            }
            LinearLayout layout = null;
            // check input mode
            LayoutInflater inflater = LayoutInflater.from(context);
            if (inputMode != null && inputMode) {
                layout = (LinearLayout) inflater.inflate(R.layout.component_input_alert_dialog_layout, null);
                countView = (TextView) layout.findViewById(R.id.dialog_input_number);
                // The counter starts as "(0/N)", for example "(0/200)" with maxLength 200.
                // CountListener updates it as the user types.
                countView.setText("(" + 0 + "/" + (maxLength) + ")");
                inputView = (EditText) layout.findViewById(R.id.dialog_text_view);
                // In input mode the message is shown as the hint of the empty field, not as text.
                inputView.setHint(this.message);
                TextWatcherOptions options = TextWatcherOptions.build().setContext(context).setLanguageMode(2).setMaxLength(maxLength)
                        .setMinLength(0).setTextCountListener(new CountListener(this))
                        .setPromptContent(context.getString(R.string.complaints_edit_text_10) + maxLength + context.getString(R.string.complaints_edit_text_11));
                new TextLengthWatcher(options).setEditText(inputView);
            } else {
                layout = (LinearLayout) inflater.inflate(R.layout.component_alert_dialog_layout, null);
                TextView tv_message = (TextView) layout.findViewById(R.id.dialog_text_view);
                tv_message.setText(this.message);
            }
            // A new AlertDialog is made on every show call, replacing any earlier one in this
            // builder.
            dialog = new AlertDialog.Builder(context).create();
            dialog.setOnDismissListener(new DismissListener(this));
            // The dialog is not cancelable by back or by an outside touch, so it closes only
            // through its buttons or dismiss.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setView(layout, 0, 0, 0, 0);

            TextView tv_positive = (TextView) layout.findViewById(R.id.dialog_btn_positive);
            TextView tv_negative = (TextView) layout.findViewById(R.id.dialog_btn_negative);
            TextView tv_title = (TextView) layout.findViewById(R.id.dialog_text_title);
            ImageView img = (ImageView) layout.findViewById(R.id.com_dialog_btn_negative_img);

            RelativeLayout view = (RelativeLayout) layout.findViewById(R.id.dialog_background_layout);
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) view.getLayoutParams();
            // 设置对话框的宽度为屏幕宽度的0.9倍
            l.width = (int) (DisplayUtil.getScreenWidth(context) * 0.9);
            layout.setLayoutParams(l);

            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) tv_negative.getLayoutParams();
            // The negative button gets half the dialog width: 972 gives 486 px.
            p.width = l.width / 2;
            tv_negative.setLayoutParams(p);

            if (title != null) {
                tv_title.setText(title);
            }
            // The positive listener is always attached. With no positiveAction it only closes the
            // dialog.
            tv_positive.setOnClickListener(new PositiveClickListener(this));
            // With no negative action, the cancel button and its image are hidden, leaving only
            // the positive button.
            if (this.negativeAction == null) {
                tv_negative.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
            } else {
                tv_negative.setOnClickListener(new NegativeClickListener(this));
            }
            try {
                // If showing fails, show() runs again with the current top activity as context,
                // inflating the layout anew; if that is the same context, the error is logged.
                dialog.show();
            } catch (Exception e) {
                Context top = GlobalStorage.getInstance().getTopActivity();
                if (top == this.context) {
                    Logger.error(TAG, e);
                    return;
                }
                this.context = top;
                this.show();
            }

        } catch (Exception e) {
            // Any failure in building or showing is logged here, so show never throws to its
            // caller.
            Logger.error(TAG, e);
        }
    }
}
