// Stand-in for the UnionPay payment assistant, which no registry serves. No UnionPay plugin or
// server is reachable here, so starting a payment opens nothing and nothing is paid (the caller
// sees no "success" result; UnionPay's result for this case is "cancel").
package com.unionpay;

import android.content.Context;

public final class UPPayAssistEx {
    private UPPayAssistEx() {
    }

    /**
     * Would start the UnionPay plugin for transaction number {@code tn} in {@code mode}
     * ("00" = production). Returns 0 ("started") without opening anything.
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        return 0;
    }
}
