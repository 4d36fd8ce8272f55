// Stand-in for the jzxiang TimePickerDialog, which no registry serves: a DialogFragment showing a
// DatePicker and/or a TimePicker (as the Type asks), with 取消 and 确定 buttons. 确定 calls
// OnDateSetListener.onDateSet(this, chosen time in epoch milliseconds, seconds zeroed) and closes
// the dialog; 取消 only closes it. The pickers start at the current time.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Type type = Type.ALL;
    private String title = "";
    private int themeColor;
    private OnDateSetListener callback;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        if (type.hasDate()) {
            datePicker = new DatePicker(getActivity());
            datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        }
        if (type.hasTime()) {
            timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onSure());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (themeColor != 0 && getDialog() instanceof AlertDialog) {
            AlertDialog dialog = (AlertDialog) getDialog();
            Button sure = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (sure != null) {
                sure.setTextColor(themeColor);
            }
            if (cancel != null) {
                cancel.setTextColor(themeColor);
            }
        }
    }

    /** The time the pickers show now, in epoch milliseconds. */
    private long getCurrentMillSeconds() {
        Calendar chosen = Calendar.getInstance();
        if (datePicker != null) {
            int day = type == Type.YEAR_MONTH || type == Type.YEAR ? 1 : datePicker.getDayOfMonth();
            int month = type == Type.YEAR ? 0 : datePicker.getMonth();
            chosen.set(datePicker.getYear(), month, day);
        }
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        } else {
            chosen.set(Calendar.HOUR_OF_DAY, 0);
            chosen.set(Calendar.MINUTE, 0);
        }
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        return chosen.getTimeInMillis();
    }

    private void onSure() {
        if (callback != null) {
            callback.onDateSet(this, getCurrentMillSeconds());
        }
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callback = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
