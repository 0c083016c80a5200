/*
 * Computes the upper-case hexadecimal MD5 of a string's bytes through MessageDigest.
 */
package com.valvatec.album.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
	private static final char[] HEX_CHARS;

	private static byte[] digest(byte[] data, String algorithm) {
		MessageDigest md;
		byte[] result;
		label27: {
			// Null or empty input and an unknown algorithm name both give null.
			if(data != null && data.length > 0) {
				try {
					md = MessageDigest.getInstance(algorithm);
					md.update(data);
					result = md.digest();
					break label27;
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
			}

			result = null;
		}

		return result;
	}

	// Upper-case hex MD5 of the string's bytes, or "" for null or empty input.
	public static String md5Hex(String data) {
		String result;
		if(!(data == null || data.length() == 0)) {
			// getBytes uses the platform default charset, so non-ASCII text is hashed in that
			// encoding.
			byte[] bytes = digest(data.getBytes(), "MD5");
			if(bytes != null) {
				int length = bytes.length;
				if(length == 0) {
					result = "";
				} else {
					// Each byte becomes two hex chars, so MD5's 16 bytes give 32 chars.
					length <<= 1;
					char[] out = new char[length];
					int j = 0;

					for (int i = 0; i < bytes.length; ++i) {
						// The mask drops the sign extension. For example, byte 0xAB is -85, -85 >>
						// 4 is -6, and -6 & 15 is 10, which gives 'A'; -85 & 15 is 11, which gives
						// 'B'.
						out[j++] = HEX_CHARS[bytes[i] >> 4 & 15];
						out[j++] = HEX_CHARS[bytes[i] & 15];
					}

					result = new String(out);
				}

				return result;
			}
		}

		result = "";
		return result;
	}

	static {
		HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	}
}
