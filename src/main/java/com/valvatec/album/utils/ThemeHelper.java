/*
 * Applies the configured tint and background colors to custom views across a view tree, reads the
 * config from a context, shows toasts from any thread and checks the storage write permission.
 * applyTheme fills in missing colors from the config and then recurses into nested groups with
 * those resolved values. showToast shows the toast at once on the main thread, or else posts a
 * ToastRunnable to the main looper.
 */
package com.valvatec.album.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valvatec.base.helpers.BaseConfig;
import com.valvatec.base.views.MineCompatRadioButton;
import com.valvatec.base.views.MineTextView;
import com.valvatec.base.views.MySwitchCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ThemeHelper {
	public static final void applyTheme(Context context, ViewGroup viewGroup, int tintColor, int backgroundColor) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
		// A value of 0 means no color was given, so fully transparent black can't be passed
		// explicitly; it is replaced by the config tint.
		if(tintColor == 0) {
			tintColor = getConfig(context).getTintColor();
		}

		getConfig(context).getSecondaryColor();
		List<View> children;
		if(backgroundColor == 0) {
			// With no background given, the default theme gets white. For example, tint WHITE with
			// background and secondary BLACK gives Color.WHITE, while any other theme uses the
			// config background.
			if(isDefaultTheme(context)) {
				backgroundColor = Color.WHITE;
			} else {
				backgroundColor = getConfig(context).getBackgroundColor();
			}
		}

		Iterable<Integer> indices = RangesKt.until(0, viewGroup.getChildCount());
		children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
		Iterator iterator = indices.iterator();

		while(iterator.hasNext()) {
			int index = ((IntIterator)iterator).nextInt();
			children.add(viewGroup.getChildAt(index));
		}

		iterator = children.iterator();

		while(true) {
			while(true) {
				while(true) {
					while(iterator.hasNext()) {
						View child = (View)iterator.next();
						if(child instanceof MineTextView) {
							((MineTextView)child).setColors(tintColor, backgroundColor);
						} else if(child instanceof MySwitchCompat) {
							((MySwitchCompat)child).setColors(tintColor, backgroundColor);
						} else if(child instanceof MineCompatRadioButton) {
							((MineCompatRadioButton)child).setColors(tintColor, backgroundColor);
						} else if(child instanceof ViewGroup) {
							// Nested groups receive the colors resolved here, not the values the
							// caller passed in.
							applyTheme(context, (ViewGroup)child, tintColor, backgroundColor);
						}
					}

					return;
				}
			}
		}
	}

	// White tint on black colors.
	private static boolean isDefaultTheme(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		// The colors read from the config are compared, not the colors passed to applyTheme.
		return getConfig(context).getTintColor() == Color.WHITE && getConfig(context).getBackgroundColor() == Color.BLACK && getConfig(context).getSecondaryColor() == Color.BLACK;
	}

	public static final void showToast(Context context, int id) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		// The text is looked up from the resource id on the calling thread, before anything is
		// posted.
		String msg = context.getString(id);
		Intrinsics.checkExpressionValueIsNotNull(msg, "getString(id)");
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(msg, "msg");

		// Any exception while showing or posting is swallowed, so a failed toast gives no sign.
		try {
			// A toast needs a thread with a Looper, so other threads post the work to the main
			// looper.
			if(AppConstants.isMainThread()) {
				Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			} else {
				(new Handler(Looper.getMainLooper())).post(new ToastRunnable(context, msg));
			}
		} catch (Exception e) {
		}

	}

	public static final BaseConfig getConfig(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		// Each call goes through BaseConfig.Companion.newInstance with the given context.
		return BaseConfig.Companion.newInstance(context);
	}

	public static final boolean hasStoragePermission(Context context) {
		boolean granted = false;
		Intrinsics.checkParameterIsNotNull(context, "context");
		// The result is true only when the check returns PERMISSION_GRANTED.
		if(ContextCompat.checkSelfPermission(context, getStoragePermission(context)) == PackageManager.PERMISSION_GRANTED) {
			granted = true;
		}

		return granted;
	}

	public static final String getStoragePermission(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		// The same permission string is returned for every context.
		return "android.permission.WRITE_EXTERNAL_STORAGE";
	}
}
