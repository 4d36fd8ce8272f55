/*
 * Builds a dialog in code that shows the start and end names and offers a navigate button and a
 * cancel button. Tapping navigate turns the end point into a geo: URI and starts whatever app
 * answers ACTION_VIEW for it. The start only supplies a name for the text. show() refuses to open
 * the dialog while end is null, and that is what lets navigate() use end without a null check.
 * onCreate clears the window background so only the rounded box shows.
 */
package com.selmenix.electriccars.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.Location;

import java.util.Locale;

/**
 * 路线导航对话框：显示起点和终点，点“打开地图导航”后交给手机上的地图/导航应用（geo: 链接）。
 * <p>
 * The start is where the user is, the end is the place to go to; the map app routes from the
 * device's own position to the end point. Without an end point the dialog does not open and says
 * the address is incomplete.
 */
public class RouteDialog extends Dialog {

    /**
     * Kept for the toasts and for starting the map activity after construction.
     */
    private final Context context;
    /**
     * May be null; show() then only shows a toast, so navigate() never runs with a null end.
     */
    private final Location end;

    public RouteDialog(Context context, Location start, Location end) {
        super(context);
        this.context = context;
        this.end = end;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.widget_dialog_bg));
        background.setCornerRadius(8 * density);
        root.setBackgroundDrawable(background);

        TextView titleTv = new TextView(context);
        titleTv.setText(R.string.widget_route_title);
        titleTv.setTextSize(17);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding, padding, padding / 2);
        root.addView(titleTv, matchWidth());

        // nameOf covers both a null start and a missing name, so the line always has text to fill
        // in.
        TextView fromTv = createLine(context, context.getString(R.string.widget_route_from, nameOf(context, start)));
        fromTv.setPadding(padding, padding / 2, padding, 0);
        root.addView(fromTv, matchWidth());
        TextView toTv = createLine(context, context.getString(R.string.widget_route_to, nameOf(context, end)));
        toTv.setPadding(padding, padding / 2, padding, padding);
        root.addView(toTv, matchWidth());

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_line));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        int buttonHeight = (int) (48 * density);
        TextView navigateBtn = createButton(context, R.string.widget_route_navigate, R.color.widget_accent);
        navigateBtn.setOnClickListener(v -> navigate());
        root.addView(navigateBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

        View line2 = new View(context);
        line2.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_line));
        root.addView(line2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView cancelBtn = createButton(context, R.string.widget_cancel, R.color.widget_text_light);
        cancelBtn.setOnClickListener(v -> dismiss());
        root.addView(cancelBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fixed at 280dp wide; the height follows the content.
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static String nameOf(Context context, Location location) {
        // A null location and an empty name both give the same "unnamed" label.
        if (location == null || TextUtils.isEmpty(location.getName())) {
            return context.getString(R.string.widget_route_unnamed);
        }
        return location.getName();
    }

    private static TextView createLine(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.widget_text_light));
        return textView;
    }

    private static TextView createButton(Context context, int textId, int colorId) {
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(ContextCompat.getColor(context, colorId));
        button.setClickable(true);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        // Returning before super.show() keeps the dialog closed, so the navigate button can't be
        // reached without an end point.
        if (end == null) {
            Toast.makeText(context, R.string.widget_route_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        super.show();
    }

    /**
     * Hands the end point to the device's map app as {@code geo:lat,lng?q=lat,lng(name)}.
     */
    private void navigate() {
        // Locale.US fixes the decimal separator to a dot; a comma-decimal locale would merge the
        // pair. For example, lat 31.2304 and lng 121.4737 give "31.230400,121.473700".
        String coordinates = String.format(Locale.US, "%.6f,%.6f", end.getLat(), end.getLng());
        String query = coordinates;
        if (!TextUtils.isEmpty(end.getName())) {
            // With a name such as "Station", the query becomes "31.230400,121.473700(Station)",
            // the label form of a geo query that a map app shows at the pin.
            query += "(" + end.getName() + ")";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + coordinates + "?q=" + Uri.encode(query, ",()")));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            // The dialog closes only after the app starts; if the start fails, the dialog stays
            // open behind the toast.
            dismiss();
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles geo: links.
            Toast.makeText(context, R.string.widget_route_no_app, Toast.LENGTH_SHORT).show();
        }
    }
}
