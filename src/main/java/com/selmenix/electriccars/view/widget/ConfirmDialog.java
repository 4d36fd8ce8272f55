/*
 * Builds a dialog with a message and two buttons entirely in code, without a layout file, and
 * reuses it for successive questions. Each show call replaces the message and both click listeners
 * before showing. The OnBtnClickL variants wrap their callbacks into click listeners, and
 * showDialog only forwards to them. The three view fields are created once in the constructor and
 * are the only state the show methods share. close, dismissDialog and release all end in dismiss,
 * but release only when the dialog is showing.
 */
package com.selmenix.electriccars.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.selmenix.electriccars.R;

/**
 * 确认对话框：一条提示文字，左边“取消”、右边“确定”两个按钮。
 * <p>
 * One instance is made per screen and shown again for every question. The first listener belongs
 * to the left (cancel) button, the second to the right (confirm) button. A null listener just
 * closes the dialog; a given listener decides itself whether the dialog closes.
 */
public class ConfirmDialog extends Dialog {

    private final TextView messageTv;
    private final TextView cancelBtn;
    private final TextView confirmBtn;

    public ConfirmDialog(Context context) {
        super(context);
        // Sizes below are in dp, converted to pixels by the screen density. At density 2.0 the
        // corner radius is 16 px and the dialog 560 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        int lineColor = ContextCompat.getColor(context, R.color.widget_line);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.widget_dialog_bg));
        background.setCornerRadius(8 * density);
        root.setBackgroundDrawable(background);

        messageTv = new TextView(context);
        messageTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        messageTv.setTextSize(16);
        messageTv.setGravity(Gravity.CENTER);
        // At least 80 dp tall, so a short message still leaves room above the buttons.
        messageTv.setMinHeight((int) (80 * density));
        int padding = (int) (20 * density);
        messageTv.setPadding(padding, padding, padding, padding);
        root.addView(messageTv, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(lineColor);
        // A 1 px line, not scaled by density, separates the message from the buttons.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelBtn = createButton(context, R.string.widget_cancel, R.color.widget_text_light);
        confirmBtn = createButton(context, R.string.widget_confirm, R.color.widget_accent);
        int buttonHeight = (int) (48 * density);
        // Width 0 with weight 1 splits the row equally between the two buttons on either side of
        // the 1 px divider.
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        View divider = new View(context);
        divider.setBackgroundColor(lineColor);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(confirmBtn, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Must run before setContentView, because a Window only accepts feature requests before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is 280 dp wide, and its height follows the content.
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView createButton(Context context, int textId, int colorId) {
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(ContextCompat.getColor(context, colorId));
        button.setClickable(true);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the rounded corners of the root drawable show
            // in place of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the message; the listeners get the clicked button.
     */
    public void show(String msg, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        messageTv.setText(msg);
        // A null listener is replaced by one that only dismisses, and listeners from earlier calls
        // are always overwritten.
        cancelBtn.setOnClickListener(cancelListener != null ? cancelListener : v -> dismiss());
        confirmBtn.setOnClickListener(confirmListener != null ? confirmListener : v -> dismiss());
        show();
    }

    /**
     * Shows the message with button callbacks that take no arguments.
     */
    public void show(String msg, OnBtnClickL cancelListener, OnBtnClickL confirmListener) {
        show(msg, toClickListener(cancelListener), toClickListener(confirmListener));
    }

    /**
     * Same as {@link #show(String, OnBtnClickL, OnBtnClickL)}.
     */
    public void showDialog(String msg, OnBtnClickL cancelListener, OnBtnClickL confirmListener) {
        show(msg, cancelListener, confirmListener);
    }

    private View.OnClickListener toClickListener(final OnBtnClickL listener) {
        // Null stays null, so the show call installs its dismissing default. Otherwise the clicked
        // view is dropped and onBtnClick runs without dismissing.
        return listener == null ? null : v -> listener.onBtnClick();
    }

    /** Closes the dialog. */
    public void close() {
        dismiss();
    }

    /** Closes the dialog. */
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Closes the dialog if it is showing; called when the owning view goes away.
     */
    public void release() {
        // The check means release can be called whether or not the dialog is up.
        if (isShowing()) {
            dismiss();
        }
    }
}
