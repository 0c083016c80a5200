/*
 * Holds shared app-wide values: a translucent scrim color, file-extension lists for each media
 * kind, color and section names, a diacritics pattern and buffer sizes. It also has checks for the
 * main thread and for the API level.
 */
package com.valvatec.album.utils;

import android.graphics.Color;
import android.os.Build;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class AppConstants {
	public static final int SCRIM_COLOR;
	public static List<String> IMAGE_EXTENSIONS;
	public static List<String> VIDEO_EXTENSIONS;
	public static List<String> AUDIO_EXTENSIONS;
	public static List<String> RAW_EXTENSIONS;
	public static List<String> MATERIAL_COLOR_NAMES;
	public static String DIACRITICS_REGEX;
	public static List<String> SECTION_NAMES;
	public static int LARGE_BUFFER_SIZE = 8192;
	public static int BUFFER_SIZE = 4096;
	public static int SMALL_BUFFER_SIZE = 512;

	public static boolean isMainThread() {
		// A thread with no Looper gets null from myLooper, so it never counts as the main thread.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static boolean isAtLeastMarshmallow() {
		// Build.VERSION_CODES.M is API level 23.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	static {
		// In this ARGB string the alpha is 0x33 of 0xFF over black, about 20 percent opacity.
		SCRIM_COLOR = Color.parseColor("#33000000");

		// Arrays.asList gives fixed-size lists, so add or remove on these lists throws. Each entry
		// is lower case and starts with a dot.
		IMAGE_EXTENSIONS = Arrays.asList(new String[]{".jpg", ".png", ".jpeg", ".bmp", ".webp"});
		VIDEO_EXTENSIONS = Arrays.asList(new String[]{".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"});
		AUDIO_EXTENSIONS = Arrays.asList(new String[]{".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac"});
		RAW_EXTENSIONS = Arrays.asList(new String[]{".dng", ".orf", ".nef", ".arw"});
		MATERIAL_COLOR_NAMES = Arrays.asList(new String[]{".Red", ".Pink", ".Purple", ".Deep_purple", ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal", ".Green", ".Light_green", ".Lime", ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown", ".Blue_grey", ".Grey_black"});
		// Only the pattern's source text is kept, not the compiled Pattern.
		DIACRITICS_REGEX = (Pattern.compile("\\p{InCombiningDiacriticalMarks}+")).toString();
		SECTION_NAMES = Arrays.asList(new String[]{"draw", "gallery", "filemanager", "contacts", "notes", "calendar"});
	}
}
