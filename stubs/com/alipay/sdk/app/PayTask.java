// Stand-in for the Alipay SDK's PayTask, which no registry serves. There is no Alipay client or
// server here, so every payment ends as cancelled by the user: resultStatus 6001, nothing paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Alipay's status code for "the user cancelled the payment". */
    public static final String STATUS_CANCELLED = "6001";
    private static final String MEMO_CANCELLED = "用户取消支付";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns the result string in Alipay's "key={value};..." form; always a cancel. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + STATUS_CANCELLED + "};memo={" + MEMO_CANCELLED + "};result={}";
    }
}
