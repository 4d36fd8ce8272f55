package com.selmenix.electriccars.view.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The usual divider of a vertical list: a line between rows.
 */
public class DefaultDivider extends DividerItemDecoration {

    public DefaultDivider(Context context) {
        super(context, LinearLayoutManager.VERTICAL);
    }
}
