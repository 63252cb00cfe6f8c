/*
 * Hands off to the game when the QuickSDK splash ends by starting whatever activity answers a
 * fixed action, then closes itself.
 */
package com.obmebex.sdkall.sdk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.obmebex.sdkall.utils.LogUtil;
import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSplashStop() {
		LogUtil.log("---- onSplashStop ----");
		Intent intent = new Intent();
		intent.setAction("com.quickgame.jfdmxxzf");

		startActivity(intent);
		// Finishing keeps the splash off the back stack, so Back from the game does not return
		// here.
		finish();
	}

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

}
