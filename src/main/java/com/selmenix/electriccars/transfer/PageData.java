package com.selmenix.electriccars.transfer;

import android.app.Activity;

import com.selmenix.electriccars.navigation.ActivityLauncher;

/**
 * Reads the data a screen was opened with through Navigator (the single extra under
 * ActivityLauncher.EXTRA_KEY). Null when the screen was opened without it.
 */
public final class PageData {

    private PageData() {
    }

    /**
     * The list given to Navigator.openSearch and the like.
     */
    public static <T> T getList(Activity activity) {
        return ActivityLauncher.getParcelableArrayListExtra2(activity);
    }

    /**
     * The model given to Navigator.openSeeEvaluate and the like.
     */
    public static <T> T getModel(Activity activity) {
        return ActivityLauncher.getParcelableExtra2(activity);
    }
}
