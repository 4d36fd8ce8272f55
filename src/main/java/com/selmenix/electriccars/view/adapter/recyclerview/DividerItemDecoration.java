package com.selmenix.electriccars.view.adapter.recyclerview;

import android.content.Context;

/**
 * A thin line between the rows (VERTICAL) or columns (HORIZONTAL) of a list: the support
 * library's divider, which draws the theme's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
