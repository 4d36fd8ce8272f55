/*
 * Static helpers that build an explicit Intent for a target activity, optionally apply flags and
 * attach one extra under EXTRA_KEY, then start it through launchIntent. The get*Extra2 readers
 * read that same key back from the receiving activity's Intent, so sender and receiver must agree
 * on the extra's type. The "Checked" variants also call ActivityStack.finishTop after launching,
 * but only when the context is an Activity. The for-result and set-result helpers do nothing at
 * all for a non-Activity context.
 */
package com.selmenix.electriccars.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;

import com.selmenix.electriccars.app.ActivityStack;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Starts activities with optional Intent flags and a single extra stored under {@link #EXTRA_KEY}.
 */
public class ActivityLauncher {
	
	/**
	 * Every helper uses this one key, so an Intent built here carries at most one such extra.
	 */
	public static final String EXTRA_KEY = "PARCELABLE";

	/**
	 * 到APN设置界面
	 * @param context
	 */
    public static void openApnSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APN_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
        // Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent(context, intent);
    }

	/**
	 * Returns null when nothing is stored under EXTRA_KEY. T is whatever the caller assigns to, so
	 * a type mismatch shows up as a ClassCastException at the caller.
	 */
	public static <T> T getParcelableExtra2(Activity activity) {
    	return activity.getIntent().getParcelableExtra(EXTRA_KEY);
	}

	public static <T> T getSerializableExtra2(Activity activity) {
		// The cast to T is unchecked, so a wrong type fails at the caller's assignment rather than
		// here.
		return (T)activity.getIntent().getSerializableExtra(EXTRA_KEY);
	}

    public static <T> T getParcelableArrayListExtra2(Activity activity) {
    	// Only a list put with putParcelableArrayListExtra can be read back here.
    	return (T)activity.getIntent().getParcelableArrayListExtra(EXTRA_KEY);
	}

	public static <T> T getBundleExtra2(Activity activity) {
    	return (T)activity.getIntent().getBundleExtra(EXTRA_KEY);
	}

    /**
     * A negative flags value skips setFlags, and a null extra leaves the key absent.
     */
    static void startActivityWithFlagsAndParcelable(Context context, Class<? extends Activity> clzz,
                                                    int flags, Parcelable extra) {
        Intent intent = new Intent(context, clzz);

        // Intent.setFlags replaces the flags rather than adding to them; on a fresh Intent this
        // makes no difference.
        ActivityLauncher.setFlags(intent, flags);
        ActivityLauncher.putParcelableExtra(intent, extra);

        ActivityLauncher.launchIntent(context, intent);
    }

	static void startActivityWithFlagsAndSerializable(Context context, Class<? extends Activity> clzz,
													   int flags, Serializable extra) {
		Intent intent = new Intent(context, clzz);

		ActivityLauncher.setFlags(intent, flags);
		ActivityLauncher.putSerializableExtra(intent, extra);

		ActivityLauncher.launchIntent(context, intent);
	}

	/**
	 * No flags are set. A non-Activity context therefore has no FLAG_ACTIVITY_NEW_TASK, which
	 * Android requires for starting an activity from outside an Activity.
	 */
	static void startActivityWithParcelable(Context context,
			Class<? extends Activity> clzz, Parcelable extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.putParcelableExtra(intent, extra);

		ActivityLauncher.launchIntent(context, intent);
	}

	static void startActivityWithParcelableList(Context context,
			Class<? extends Activity> clzz, ArrayList<? extends Parcelable> extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.putParcelableArrayListExtra(intent, extra);

		ActivityLauncher.launchIntent(context, intent);
	}

	static void startActivityWithSerializable(Context context,
											Class<? extends Activity> clzz, Serializable extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.putSerializableExtra(intent, extra);

		ActivityLauncher.launchIntent(context, intent);
	}

	/**
	 * Bundle variant with flags; the Bundle is nested under EXTRA_KEY, not merged into the
	 * Intent's own extras.
	 */
	private static void startActivityWithFlagsAndBundle(Context context,
													     Class<? extends Activity> clzz, int flags, Bundle extra) {
		Intent intent = new Intent(context, clzz);

		ActivityLauncher.setFlags(intent, flags);
		ActivityLauncher.putBundleExtra(intent, extra);

		ActivityLauncher.launchIntent(context, intent);
	}

	static void startActivityWithBundle(Context context,
										 Class<? extends Activity> clzz, Bundle extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.putBundleExtra(intent, extra);

		ActivityLauncher.launchIntent(context, intent);
	}

    static void startActivity(Context context, Class<? extends Activity> clzz) {
        Intent intent = new Intent(context, clzz);

        launchIntent(context, intent);
    }

	static void startActivityWithFlagsAndParcelableChecked(Context context, Class<? extends Activity> clzz,
														    int flags, Parcelable extra) {
		Intent intent = new Intent(context, clzz);

		ActivityLauncher.setFlags(intent, flags);
		// The extra is put directly, not through putParcelableExtra. A null extra therefore still
		// writes EXTRA_KEY with a null value instead of leaving it out.
		intent.putExtra(EXTRA_KEY, extra);

		// Start activity and finish current one
		ActivityLauncher.launchIntent(context, intent);
		// finishTop runs only after the new activity has been requested, and only when the caller
		// is an Activity. From any other context the stack is left alone.
		if (isNotActivity(context)) return;
		ActivityStack.getInstance().finishTop();
	}

	static void startActivityWithParcelableChecked(Context context,
			Class<? extends Activity> clzz, Parcelable extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.putParcelableExtra(intent, extra);
		// Calls context.startActivity directly, which is the same thing launchIntent does.
		context.startActivity(intent);
		if (isNotActivity(context)) return;
		ActivityStack.getInstance().finishTop();
	}

	static void startActivityWithFlagsAndBundleChecked(Context context, Class<? extends Activity> clzz,
													   int flags, Bundle extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.setFlags(intent, flags);
		// A null Bundle is stored as a null value here; openLoading and openMain rely on this path
		// with null.
		intent.putExtra(EXTRA_KEY, extra);

		ActivityLauncher.launchIntent(context, intent);
		if (isNotActivity(context)) return;
		ActivityStack.getInstance().finishTop();
	}

	static void startActivityWithSerializableChecked(Context context,
											Class<? extends Activity> clzz, Serializable extra) {
		Intent intent = new Intent(context, clzz);
		ActivityLauncher.putSerializableExtra(intent, extra);
		context.startActivity(intent);
		if (isNotActivity(context)) return;
		ActivityStack.getInstance().finishTop();
	}

	static void startActivityChecked(Context context, Class<? extends Activity> clzz) {
        context.startActivity(new Intent(context,clzz));

		if (isNotActivity(context)) return;
		ActivityStack.getInstance().finishTop();
	}

	protected static void startActivityForResult2(Context context,
												Class<? extends Activity> clzz, int requestCode) {
		Intent intent = new Intent(context,clzz);

		// Only an Activity can receive a result. For any other context this returns silently and
		// nothing is launched.
		if(isNotActivity(context)) return;
		((Activity)context).startActivityForResult(intent, requestCode);
	}

	private static void startActivityForResultWithParcelable(Context context,
														  Class<? extends Activity> clzz, int requestCode, Parcelable extra) {
		Intent intent = new Intent(context, clzz);

		if(isNotActivity(context)) return;
		ActivityLauncher.putParcelableExtra(intent, extra);

		((Activity)context).startActivityForResult(intent, requestCode);
	}

	/**
	 * flags serves both as the Intent flags and as the result code. For example,
	 * Activity.RESULT_OK (-1) skips setFlags because it is negative, and setResult still receives
	 * -1.
	 */
	private static void finishWithResultParcelable(Context context, Class<? extends Activity> clzz,
												int flags, Parcelable extra) {
		Intent intent = new Intent(context, clzz);

		ActivityLauncher.setFlags(intent,flags);
		ActivityLauncher.putParcelableExtra(intent, extra);

		if (isNotActivity(context)) return;
		((Activity)context).setResult(flags, intent);
		((Activity)context).finish();
	}

	private static boolean isNotActivity(Context context) {
		return !(context instanceof Activity);
	}

    /**
     * Context.startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so helpers
     * that set no flags expect an Activity here.
     */
    public static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    private static void setFlags(Intent intent, int flags) {
        // Negative means "leave flags unset"; 0 still reaches setFlags and clears them.
        if(flags < 0) return;
        intent.setFlags(flags);
    }

    private static void putParcelableExtra(Intent intent, Parcelable extra) {
        // With a null extra the key stays absent, and the matching reader returns null.
        if(extra == null) return;
        intent.putExtra(EXTRA_KEY, extra);
    }

    private static void putParcelableArrayListExtra(Intent intent, ArrayList<? extends Parcelable> extra) {
        // Written with putParcelableArrayListExtra so that getParcelableArrayListExtra2 can read
        // it back.
        if(extra == null) return;
        intent.putParcelableArrayListExtra(EXTRA_KEY, extra);
    }

	private static void putSerializableExtra(Intent intent, Serializable extra) {
		// A String extra, as used by openLoginWithMessage and openWithdrawCash, travels through
		// this path.
		if(extra == null) return;
		intent.putExtra(EXTRA_KEY, extra);
	}

	private static void putBundleExtra(Intent intent, Bundle extra) {
		// The Bundle is stored as a single nested value under EXTRA_KEY.
		if(extra == null) return;
		intent.putExtra(EXTRA_KEY, extra);
	}
}
