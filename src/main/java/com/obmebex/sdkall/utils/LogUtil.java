/*
 * Writes msg at debug level under the tag sdkall.
 */
package com.obmebex.sdkall.utils;

import android.util.Log;

public class LogUtil {
	public static void log(String msg) {
		Log.d("sdkall", msg);
	}
}
