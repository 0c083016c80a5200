/*
 * Gives the process one AppConfig, built lazily from MainApp's application context by a holder
 * class.
 */
package com.valvatec.album.utils;

import android.content.Context;

import com.valvatec.album.MainApp;
import com.valvatec.base.helpers.BaseConfig;

public final class AppConfig extends BaseConfig {
	private AppConfig(Context context) {
		super(context);
	}

	/**
	 * The JVM runs InstanceHolder's static initializer once, so callers on several threads all get
	 * the same object.
	 */
	public static final AppConfig getInstance() {
		return InstanceHolder.instance;
	}

	// Holds the single instance, created on first access.
	public static final class InstanceHolder {
		public static final AppConfig instance;

		static {
			instance = new AppConfig(MainApp.getAppContext());
		}
	}
}
