/*
 * A single shared, stateless click listener. Every click, on any view, calls the static
 * PayOrderSuccessAct.closeAllPages with that view.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class PayOrderSuccessClickListener implements View.OnClickListener {
    private static final PayOrderSuccessClickListener instance = new PayOrderSuccessClickListener();

    private PayOrderSuccessClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        PayOrderSuccessAct.closeAllPages(view);
    }
}
