/*
 * Builds an AlertDialog from an array of up to five texts and three click listeners, adding each
 * part only when its text is non-empty. It only creates the dialog; showing it is left to the
 * caller.
 */
package com.calvator.auth.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Builds the alert its callers show.
 */
public class AlertUtility {

    /**
     * texts holds title, message, negative, positive and neutral button texts in that order; an
     * empty or missing text leaves that part out.
     */
    public static AlertDialog getAlertDialog(Context context, String[] texts,
                                             DialogInterface.OnClickListener positiveListener,
                                             DialogInterface.OnClickListener negativeListener,
                                             DialogInterface.OnClickListener neutralListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(text(texts, 0))) {
            builder.setTitle(text(texts, 0));
        }
        if (!TextUtils.isEmpty(text(texts, 1))) {
            builder.setMessage(text(texts, 1));
        }
        if (!TextUtils.isEmpty(text(texts, 2))) {
            builder.setNegativeButton(text(texts, 2), negativeListener);
        }
        if (!TextUtils.isEmpty(text(texts, 3))) {
            builder.setPositiveButton(text(texts, 3), positiveListener);
        }
        if (!TextUtils.isEmpty(text(texts, 4))) {
            builder.setNeutralButton(text(texts, 4), neutralListener);
        }
        return builder.create();
    }

    /**
     * Returns null instead of throwing when texts is null or too short for index, and
     * TextUtils.isEmpty treats that null as empty. So a two-element array gives a dialog with a
     * title and a message but no buttons.
     */
    private static String text(String[] texts, int index) {
        return texts != null && index < texts.length ? texts[index] : null;
    }
}
