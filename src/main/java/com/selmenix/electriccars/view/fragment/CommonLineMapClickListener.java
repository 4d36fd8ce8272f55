/*
 * Forwards every view click to the static CommonLineMapFrag.handleClick, so no fragment instance
 * is captured by the listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class CommonLineMapClickListener implements View.OnClickListener {
    /**
     * Stateless, so one eagerly built instance serves every view that registers it.
     */
    private static final CommonLineMapClickListener INSTANCE = new CommonLineMapClickListener();

    private CommonLineMapClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        CommonLineMapFrag.handleClick(v);
    }
}
