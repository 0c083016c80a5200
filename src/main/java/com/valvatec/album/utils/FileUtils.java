/*
 * Offers file helpers that return booleans instead of throwing: making directories, copying a file
 * through a buffered stream, deleting files or whole trees depth-first, and asking the media
 * scanner to index a path. A copy checks its inputs, removes the old target and makes the parent
 * directory. It then hands an opened input stream to writeStream, which owns that stream and
 * closes it. IO failures print a stack trace and return false.
 */
package com.valvatec.album.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
	private static final char[] HEX_CHARS;
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	// A null or blank path is never created.
	public static boolean createDirectory(String dirPath) {
		boolean blank;
		label28: {
			if(dirPath != null) {
				int i = 0;

				// The scan stops at the first char that is not whitespace. For example, " a" sets
				// blank to false at index 1, while "  " runs to the end and leaves blank true.
				for (int length = dirPath.length(); i < length; ++i) {
					if(!Character.isWhitespace(dirPath.charAt(i))) {
						blank = false;
						break label28;
					}
				}
			}

			blank = true;
		}

		boolean notBlank;
		if(blank) {
			notBlank = false;
		} else {
			notBlank = true;
		}

		// A blank path passes null, which ensureDirectory turns into false.
		return ensureDirectory(notBlank?new File(dirPath):null);
	}

	private static boolean ensureDirectory(File dir) {
		boolean result;
		if(dir == null) {
			result = false;
		} else {
			// An existing path succeeds only if it is a directory, so a regular file there gives
			// false. mkdirs also creates any missing parents.
			result = dir.exists()?dir.isDirectory():dir.mkdirs();
		}

		return result;
	}

	private static boolean copyFileInternal(File src, File dst) {
		boolean result;
		if(src != null && dst != null) {
			// A file is never copied onto itself, because the target is deleted before the source
			// is read.
			if (src.equals(dst)) {
				result = false;
				return result;
			}

			if (!src.exists() || !src.isFile()) {
				result = false;
				return result;
			}

			// Any existing target is deleted before writing, so a copy that fails afterwards
			// leaves no target at all.
			if (dst.exists() && !dst.delete()) {
				result = false;
			} else if (!ensureDirectory(dst.getParentFile())) {
				result = false;
			} else {
				boolean copied;
				try {
					// writeStream closes this FileInputStream whether or not the copy succeeds.
					copied = writeStream(dst, new FileInputStream(src));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					result = false;
					return result;
				}

				if (copied) {
					result = true;
				} else {
					result = false;
				}
			}

		} else {
			result = false;
		}

		return result;
	}

	public static boolean copyFile(File src, File dst) {
		return copyFileInternal(src, dst);
	}

	public static boolean delete(File file) {
		boolean result;
		if(file == null) {
			result = false;
		} else if(file.isDirectory()) {
			result = deleteDirectory(file);
		} else if(file != null && (!file.exists() || file.isFile() && file.delete())) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	private static boolean deleteDirectory(File dir) {
		boolean result;
		if(dir == null) {
			result = false;
		} else if(!dir.exists()) {
			result = true;
		} else if(!dir.isDirectory()) {
			result = false;
		} else {
			File[] files = dir.listFiles();
			// With a null or empty listing the loop is skipped, and dir.delete() alone decides the
			// result.
			if(files != null && files.length != 0) {
				for (File file : files) {
					if (file.isFile()) {
						// The first child that cannot be removed stops the walk, and the children
						// removed before it stay deleted.
						if (!file.delete()) {
							result = false;
							return result;
						}
					} else if (file.isDirectory() && !deleteDirectory(file)) {
						result = false;
						return result;
					}
				}
			}

			// A directory can only be deleted once it is empty, which is why its children are
			// removed first.
			result = dir.delete();
		}

		return result;
	}

	private static boolean writeStream(File dst, InputStream input) {
		OutputStream output = null;

		boolean result;
		try {
			// The data is copied in chunks of LARGE_BUFFER_SIZE bytes until read returns -1 at the
			// end of the stream.
			byte[] buffer = new byte[AppConstants.LARGE_BUFFER_SIZE];

			try {
				int len;
				// The output is opened inside the try, so a FileNotFoundException here is caught
				// as an IOException and gives false.
				output = new BufferedOutputStream(new FileOutputStream(dst));

				while((len = input.read(buffer, 0, buffer.length)) != -1) {
					output.write(buffer, 0, len);
				}

				result = true;
			} catch (IOException e) {
				e.printStackTrace();
				result = false;
			}
		} finally {
			try {
				// The input is closed even when the copy failed, because writeStream owns the
				// stream it is given.
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			if(output != null) {
				try {
					output.close();
				} catch (IOException e) {
					// Closing writes the last buffered chunk, so the copy is incomplete.
					e.printStackTrace();
					result = false;
				}
			}

		}

		return result;
	}

	public static void scanMediaFile(final Context context, String filePath) {
		// From KitKat on, the file is scanned directly, and a scan broadcast is sent for the
		// returned URI once the scan completes. Older versions broadcast MEDIA_MOUNTED for the
		// parent directory instead.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public final void onScanCompleted(String path, Uri uri) {
					Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
					scanIntent.setData(uri);
					context.sendBroadcast(scanIntent);
				}
			});
		} else {
			String dirPath = (new File(filePath)).getParent();
			File dir = new File(dirPath);
			Uri uri = Uri.fromFile(dir.getAbsoluteFile());
			Intent intent = new Intent("android.intent.action.MEDIA_MOUNTED", uri);
			context.sendBroadcast(intent);
		}

	}

	static {
		HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	}
}
