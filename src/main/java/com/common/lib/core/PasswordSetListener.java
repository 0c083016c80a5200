/*
 * Dialog click handler holding the activity it finishes; which button was pressed is ignored, so
 * any button it is set on closes both.
 */
package com.common.lib.core;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the "password set" dialog: closes the dialog and the password screen with it.
 */
public final class PasswordSetListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public PasswordSetListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
