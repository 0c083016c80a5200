package com.valvatec.album.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvatec.album.utils.anu;
import com.valvatec.album.utils.aoh;
import com.valvatec.album.utils.aom;
import com.valvatec.album.utils.aoq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TextColorHelper {
	/**
	 * Returns the process-wide AppConfig. The receiver plays no part in choosing the instance.
	 */
	public static final AppConfig getAppConfig(Context $receiver) {
		aom.b($receiver, "receiver$0");
		AppConfig config = AppConfig.getInstance();
		aom.a(config, "Config.getInstance()");
		return config;
	}

	/**
	 * Recolors matching text views at every depth and leaves other views as they are.
	 */
	public static final void setTextColorRecursively(Context $receiver, ViewGroup viewGroup, int defaultTextColor) {
		aom.b($receiver, "receiver$0");
		aom.b(viewGroup, "viewGroup");
		// Children are collected into a list first, then visited in index order.
		Iterable<Integer> indices = (Iterable)aoq.a(viewGroup.getChildCount());
		Object children = new ArrayList(anu.a(indices));
		Iterator iterator = indices.iterator();

		while(iterator.hasNext()) {
			int index = ((aoh)iterator).a();
			((Collection)children).add(viewGroup.getChildAt(index));
		}

		iterator = ((List)children).iterator();

		while(true) {
			while(iterator.hasNext()) {
				View child = (View)iterator.next();
				if(child instanceof TextView) {
					((TextView)child).setTextColor(defaultTextColor);
				} else if(child instanceof Button) {
					((Button)child).setTextColor(defaultTextColor);
				} else if(child instanceof ViewGroup) {
					// Recursion depth equals the nesting depth of the view tree.
					setTextColorRecursively($receiver, (ViewGroup)child, defaultTextColor);
				}
			}

			return;
		}
	}
}
