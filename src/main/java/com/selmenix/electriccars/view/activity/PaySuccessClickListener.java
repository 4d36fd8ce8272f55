/*
 * A single shared, stateless instance that sends every click to the static
 * PaySuccessAct.closeAllPages, passing the clicked view.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class PaySuccessClickListener implements View.OnClickListener {
    private static final PaySuccessClickListener instance = new PaySuccessClickListener();

    private PaySuccessClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        PaySuccessAct.closeAllPages(view);
    }
}
