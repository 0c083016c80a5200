/*
 * Reloads a saved config value from ConfigValueSource and resets a dependent config value to the
 * empty string when the saved value changed.
 */
package com.valvatec.album.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigRefreshRunnable implements Runnable {
	// Stores the current value and clears the dependent one when it changed.
	@Override
	public final void run() {
		String previousValue = ThemeHelper.getConfig(this.context).getSavedValue();
		ThemeHelper.getConfig(this.context).setSavedValue(ConfigValueSource.readValue(this.context));
		// Intrinsics.areEqual handles null, so null before and after counts as unchanged.
		if (!Intrinsics.areEqual(previousValue, ThemeHelper.getConfig(this.context).getSavedValue())) {
			ThemeHelper.getConfig(this.context).setDependentValue("");
		}
	}

	public ConfigRefreshRunnable(Context context) {
		this.context = context;
	}

	final Context context;
}
