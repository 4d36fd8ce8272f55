// Stand-in for com.lee.um.UMConfig, a wrapper around Umeng statistics that no registry serves.
// There is no analytics service here, so recording a page start does nothing.
package com.lee.um;

import android.content.Context;

public final class UMConfig {
    private UMConfig() {
    }

    /** Would report the app start to Umeng statistics; nothing is sent. */
    public static void pushStatistics(Context context) {
    }
}
