package com.valvatec.album.utils;

import android.content.Context;

import com.valvatec.album.utils.aom;

public final class ConfigRefreshRunnable implements Runnable {
	// Stores the current value and clears the dependent one when it changed.
	@Override
	public final void run() {
		// This is read before the setter runs, or the comparison would always see the new value.
		String previousValue = ThemeHelper.getConfig(this.context).getSavedValue();
		ThemeHelper.getConfig(this.context).setSavedValue(ConfigValueSource.readValue(this.context));
		// Compares against the value read back from the config, not the freshly read one.
		if (!aom.a((Object) previousValue, (Object) ThemeHelper.getConfig(this.context).getSavedValue())) {
			ThemeHelper.getConfig(this.context).setDependentValue("");
		}
	}

	public ConfigRefreshRunnable(Context context) {
		this.context = context;
	}

	final Context context;
}
