package com.selmenix.electriccars.util2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.view.activity.BaseActivity;

/**
 * Sets up the shared toolbar of a BaseActivity for the page that is showing: the title text, the
 * icon beside a toolbar text and the toolbar menu.
 */
public final class ImageLoader {

    /**
     * Menu resource meaning "no menu", as in BaseActivity.
     */
    private static final int NO_MENU = -1;

    private ImageLoader() {
    }

    /**
     * Shows text in a toolbar text view with the icon on its left. An icon of 0 or less shows
     * none; a non-null listener handles clicks on the view.
     */
    public static void load(BaseActivity activity, int iconRes, TextView view, String text,
                            View.OnClickListener listener) {
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(iconRes > 0 ? iconRes : 0, 0, 0, 0);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Shows the title (without icon) and replaces the toolbar menu: menuRes -1 clears it, any
     * other resource is inflated and its items go to the listener.
     */
    public static void initToolbar(BaseActivity activity, int menuRes, Toolbar toolbar, String title,
                                   Toolbar.OnMenuItemClickListener listener) {
        load(activity, 0, activity.getTitleTextView(), title, null);
        activity.setMenu(menuRes, listener);
        toolbar.getMenu().clear();
        if (menuRes != NO_MENU) {
            toolbar.inflateMenu(menuRes);
        }
        toolbar.setOnMenuItemClickListener(listener);
    }

    public static void setupToolbar(BaseActivity activity, int menuRes, Toolbar toolbar, String title,
                                    Toolbar.OnMenuItemClickListener listener) {
        initToolbar(activity, menuRes, toolbar, title, listener);
    }
}
