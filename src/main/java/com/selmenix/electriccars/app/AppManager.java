package com.selmenix.electriccars.app;

/**
 * Screen management used by a few screens; it works on the shared ActivityStack.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes the current (most recently opened) screen.
     */
    public void finishCurrent() {
        ActivityStack.getInstance().finishTop();
    }
}
