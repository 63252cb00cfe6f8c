/*
 * Abstract base for the game screen's channel SDK. Its constructor registers five names with the
 * Egret engine, so each message from the game reaches the matching abstract method. Login, logout
 * and account switch ignore the message text. Pay and role reports receive that text as a string
 * for the subclass to parse. The lifecycle hooks do nothing by default, and subclasses override
 * the ones they need.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;

/**
 * The game screen's side of a channel SDK: registers with the engine the names that the game
 * calls, and takes the screen's lifecycle.
 */
public abstract class BasePlatformSDK {

    /**
     * An SDK event for the game: 0 login, 3 logout.
     */
    public interface OnSdkEventListener {
        void onSdkEvent(int code, JSONObject data);
    }

    protected Activity mContext;
    protected OnSdkEventListener mSdkEventListener;
    protected String channelName;
    protected boolean isLogin;

    /**
     * The engine must already exist. Because the names are registered here, the game can call them
     * as soon as this object is built, even before onCreate runs.
     */
    public BasePlatformSDK(Activity activity, EgretNativeAndroid egretAndroid) {
        mContext = activity;
        egretAndroid.setExternalInterface("sdkLogin", message -> sdkLogin());
        egretAndroid.setExternalInterface("sdkLogout", message -> sdkLogout());
        egretAndroid.setExternalInterface("sdkPay", this::sdkPay);
        egretAndroid.setExternalInterface("subUserInfo", this::subUserInfo);
        egretAndroid.setExternalInterface("switchAccount", message -> switchAccount());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onRestart() {
    }

    protected void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public abstract void onBackPressed();

    public abstract void sdkLogin();

    public abstract void sdkLogout();

    public abstract void sdkPay(String orderInfo);

    public abstract void subUserInfo(String info);

    public abstract void switchAccount();
}
