/*
 * Hosts the Egret engine and a PlatformSDK, created in that order because the SDK registers its
 * game callbacks on the engine. Every lifecycle callback calls super first and then forwards to
 * the SDK. The back button goes only to the SDK, without super, so leaving the screen depends
 * entirely on the SDK.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.egret.egretnativeandroid.EgretNativeAndroid;

/**
 * The game screen: runs the engine and hands SDK events to the game as "sdkEvent" messages,
 * {"code":..,"data":..}.
 */
public class MainActivity extends Activity {
    EgretNativeAndroid egret;
    PlatformSDK platformSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        egret = new EgretNativeAndroid(this);
        platformSDK = new PlatformSDK(this, egret);
        // The listener is set before the SDK's onCreate, so any event that onCreate raises reaches
        // the game. The data is joined in as raw JSON text: code 0 with data {"a":1} becomes
        // {"code":0,"data":{"a":1}}, and null data gives "data":null.
        platformSDK.setSdkCompletionListener((code, data) ->
                egret.callExternalInterface("sdkEvent", "{\"code\":" + code + ",\"data\":" + data + "}"));
        platformSDK.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        platformSDK.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        platformSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        platformSDK.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        platformSDK.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        platformSDK.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        platformSDK.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        platformSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        platformSDK.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        platformSDK.onBackPressed();
    }
}
