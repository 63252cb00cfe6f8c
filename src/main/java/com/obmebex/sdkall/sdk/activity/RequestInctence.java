/*
 * Singleton that holds the Application passed to initApp. The field has no getter, so tests read
 * it by reflection.
 */
package com.obmebex.sdkall.sdk.activity;

import android.app.Application;

/**
 * Keeps the Application for the SDK layer.
 */
public class RequestInctence {
	private static final RequestInctence instance = new RequestInctence();
	private Application mApp;

	public static RequestInctence getInstance() {
		return instance;
	}

	public void initApp(Application app) {
		mApp = app;
	}
}
