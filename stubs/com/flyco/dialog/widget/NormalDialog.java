// Stand-in for Flyco Dialog's NormalDialog, which no registry serves: an alert-style dialog with
// an optional title, a content text and one to three buttons laid out left to right (default two:
// 取消, 确定). A button with an OnBtnClickL calls it (the listener decides whether to dismiss); a
// button without one dismisses the dialog.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private String title = "温馨提示";
    private boolean titleShown = true;
    private String content = "";
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private final LinearLayout buttonRow;
    private final TextView titleView;
    private final TextView contentView;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(5 * density);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(pad, pad, pad, pad);
        root.addView(contentView);

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));

        setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    @Override
    public void show() {
        bindViews();
        super.show();
    }

    private void bindViews() {
        titleView.setText(title);
        titleView.setVisibility(titleShown ? TextView.VISIBLE : TextView.GONE);
        contentView.setText(content);
        contentView.setGravity(Gravity.CENTER);
        buttonRow.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            TextView button = new TextView(getContext());
            button.setText(i < btnTexts.length ? btnTexts[i] : "");
            button.setGravity(Gravity.CENTER);
            button.setTextSize(15);
            button.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
            button.setClickable(true);
            button.setOnClickListener(v -> onButton(index));
            buttonRow.addView(button, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void onButton(int index) {
        OnBtnClickL listener = index < listeners.length ? listeners[index] : null;
        if (listener != null) {
            listener.onBtnClick();
        } else {
            dismiss();
        }
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog isTitleShow(boolean shown) {
        this.titleShown = shown;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    /** Number of buttons, 1 to 3. */
    public NormalDialog btnNum(int btnNum) {
        if (btnNum < 1 || btnNum > 3) {
            throw new IllegalStateException("btnNum is [1,3]!");
        }
        this.btnNum = btnNum;
        return this;
    }

    /** Button texts, left to right. */
    public NormalDialog btnText(String... btnTexts) {
        if (btnTexts.length < 1 || btnTexts.length > 3) {
            throw new IllegalStateException(" range of param btnTexts length is [1,3]!");
        }
        String[] texts = {"取消", "确定", "继续"};
        System.arraycopy(btnTexts, 0, texts, 0, btnTexts.length);
        this.btnTexts = texts;
        return this;
    }

    /** Button callbacks, left to right; a null entry makes that button just dismiss. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        if (listeners.length < 1 || listeners.length > 3) {
            throw new IllegalStateException(" range of param onBtnClickLs length is [1,3]!");
        }
        this.listeners = listeners;
    }
}
