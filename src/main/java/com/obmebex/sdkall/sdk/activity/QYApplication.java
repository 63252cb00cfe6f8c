package com.obmebex.sdkall.sdk.activity;

import android.app.Application;

/**
 * The Application base of the SDK layer; the game's Application extends it.
 */
public class QYApplication extends Application {
}
