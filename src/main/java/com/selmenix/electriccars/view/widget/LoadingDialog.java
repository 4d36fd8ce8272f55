/*
 * Builds a small dark box in code, a spinning progress bar above one line of text, and shows it as
 * a dialog whose text is set anew on every show. The constructor builds the whole layout and asks
 * for a window without a title, and onCreate then clears the window's own background so only the
 * rounded box is seen. Both show methods end in show(String), so the text is always set before the
 * dialog appears.
 */
package com.selmenix.electriccars.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmenix.electriccars.R;

/**
 * 加载中对话框：一个转圈的进度条和一行提示文字。BaseActivity 的 showLoading/hideLoading 用它。
 * 点对话框外面不会关闭，返回键可以关闭。
 */
public class LoadingDialog extends Dialog {

    /**
     * Kept as a field so show(String) can change the text each time the dialog opens.
     */
    private final TextView messageTv;

    public LoadingDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: black with alpha 0xCC out of 0xFF, so what lies behind shows faintly
        // through the box.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        root.setBackgroundDrawable(background);

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        messageTv = new TextView(context);
        messageTv.setTextColor(Color.WHITE);
        messageTv.setTextSize(14);
        messageTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        root.addView(messageTv, textParams);
        messageTv.setText(R.string.widget_loading);

        // The platform requires window features to be requested before setContentView, so this
        // call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        // Only touches outside are blocked; cancelable is left at the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Removes the default window frame so the rounded corners of root show against a clear
            // background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the dialog with the default text "加载中…".
     */
    @Override
    public void show() {
        // Going through show(String) resets the text, so a message from an earlier show(String)
        // does not linger.
        show(getContext().getString(R.string.widget_loading));
    }

    /**
     * Shows the dialog with the given text.
     */
    public void show(String msg) {
        messageTv.setText(msg);
        // The text is set first, so the previous message is never seen when the dialog appears.
        super.show();
    }
}
