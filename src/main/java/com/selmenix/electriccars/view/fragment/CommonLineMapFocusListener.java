/*
 * Forwards focus gains and losses to the static CommonLineMapFrag.handleFocusChange, passing the
 * view and the flag through unchanged.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class CommonLineMapFocusListener implements View.OnFocusChangeListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    private static final CommonLineMapFocusListener INSTANCE = new CommonLineMapFocusListener();

    private CommonLineMapFocusListener() {
    }

    public static View.OnFocusChangeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        CommonLineMapFrag.handleFocusChange(view, hasFocus);
    }
}
