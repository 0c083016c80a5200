/*
 * Shows a short toast with a fixed message when run; ThemeHelper.showToast posts it to the main
 * looper.
 */
package com.valvatec.album.utils;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	@Override
	public final void run() {
		// The application context keeps the toast free of any activity.
		Toast.makeText(this.context.getApplicationContext(), this.message, this.duration).show();
	}

	ToastRunnable(Context context, String message) {
		this.context = context;
		this.message = message;
		// The duration is always Toast.LENGTH_SHORT, because the constructor takes no duration.
		this.duration = Toast.LENGTH_SHORT;
	}

	final Context context;
	final int duration;
	final String message;
}
