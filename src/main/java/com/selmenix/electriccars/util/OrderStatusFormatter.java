/*
 * Maps an order status code to styled text. Codes "01" to "09" select entries 0 to 8 of the
 * order_status string array, parsed as HTML. A null status or any other code, including "1" or
 * "10", yields an empty Spanned.
 */
package com.selmenix.electriccars.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.selmenix.electriccars.R;

public class OrderStatusFormatter {

    public static Spanned formatStatus(Context context, String status) {
        if (status == null) {
            return Html.fromHtml("");
        }

        // Read only after the null check, so a null status never touches resources.
        String[] statuss = context.getResources().getStringArray(R.array.order_status);
        // Matching is exact and case-sensitive on the two-character code. For example, "05"
        // returns statuss[4]. Code "09" needs the array to hold at least nine entries.
        switch (status) {
            case "01":
                return Html.fromHtml(statuss[0]);
            case "02":
                return Html.fromHtml(statuss[1]);
            case "03":
                return Html.fromHtml(statuss[2]);
            case "04":
                return Html.fromHtml(statuss[3]);
            case "05":
                return Html.fromHtml(statuss[4]);
            case "06":
                return Html.fromHtml(statuss[5]);
            case "07":
                return Html.fromHtml(statuss[6]);
            case "08":
                return Html.fromHtml(statuss[7]);
            case "09":
                return Html.fromHtml(statuss[8]);
            default:
                return Html.fromHtml("");
        }
    }
}
