package com.selmenix.electriccars.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open screens in the order they were created. Every BaseActivity pushes itself in
 * onCreate and removes itself in onDestroy; screens are closed through finishTop and the other
 * finish methods.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Forgets a screen that has gone, however it was closed.
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes the most recently opened screen and removes it from the stack.
     */
    public void finishTop() {
        if (activities.isEmpty()) {
            return;
        }
        Activity top = activities.remove(activities.size() - 1);
        if (!top.isFinishing()) {
            top.finish();
        }
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivityOfClass(Class<? extends Activity> type) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(type)) {
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public void finishAll() {
        finishAllSafely();
    }

    /**
     * Finishes all open screens, newest first, and empties the stack.
     */
    public void finishAllSafely() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
