package com.selmenix.electriccars.view.widget;

import android.content.Context;

/**
 * 底部弹出的对话框。The design library's bottom sheet dialog: callers set their own content view
 * and reach the sheet frame through {@code getWindow().findViewById(R.id.design_bottom_sheet)}.
 */
public class BottomSheetDialog extends android.support.design.widget.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
