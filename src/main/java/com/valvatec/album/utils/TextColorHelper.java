/*
 * Sets one text color on the text views under a view group, walking nested groups depth-first. It
 * also exposes the shared AppConfig.
 */
package com.valvatec.album.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TextColorHelper {
	/**
	 * Returns the process-wide AppConfig. The context plays no part in choosing the instance.
	 */
	public static final AppConfig getAppConfig(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		AppConfig config = AppConfig.getInstance();
		Intrinsics.checkExpressionValueIsNotNull(config, "Config.getInstance()");
		return config;
	}

	/**
	 * The context is only checked for null and passed down; it plays no part in the coloring.
	 */
	public static final void setTextColorRecursively(Context context, ViewGroup viewGroup, int defaultTextColor) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
		// The direct children are first copied into a list, and only then is any of them changed.
		Iterable<Integer> indices = RangesKt.until(0, viewGroup.getChildCount());
		List<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
		Iterator iterator = indices.iterator();

		while(iterator.hasNext()) {
			int index = ((IntIterator)iterator).nextInt();
			children.add(viewGroup.getChildAt(index));
		}

		iterator = children.iterator();

		while(true) {
			while(iterator.hasNext()) {
				View child = (View)iterator.next();
				// Only TextView or Button children get the color; other views that are not groups
				// are left as they are.
				if(child instanceof TextView) {
					((TextView)child).setTextColor(defaultTextColor);
				} else if(child instanceof Button) {
					((Button)child).setTextColor(defaultTextColor);
				} else if(child instanceof ViewGroup) {
					// The recursion carries the same color down each nested group, so the call
					// depth equals the nesting depth of the layout.
					setTextColorRecursively(context, (ViewGroup)child, defaultTextColor);
				}
			}

			return;
		}
	}
}
