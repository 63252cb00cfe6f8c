/*
 * Wraps one QuickSdk channel object in a singleton and reports each outcome to the SDKListener
 * given to init, as a status code. init must run first: it builds the channel from the init info's
 * activity, and every other method calls that channel, so calling any of them earlier throws a
 * NullPointerException. Sign-in state lives in mUserId. login and sdkSwitchUser set it, logout and
 * sdkDestroy clear it, and pay refuses to run while it is null. The lifecycle methods pass the
 * channel only a call name, plus the request and result codes or the intent's action.
 */
package com.obmebex.sdkall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;
import com.obmebex.sdkall.sdk.request.QuickConstants;
import com.quicksdk.QuickSdk;

/**
 * The channel SDK layer over QuickSDK; results go to the SDKListener given to init.
 */
public class QYManager {
	private static final QYManager instance = new QYManager();
	private SDKListener mListener;
	private QuickSdk mChannel;
	/** The signed-in account, or null. */
	private String mUserId;

	public static QYManager getInstance() {
		return instance;
	}

	public void init(SdkInitInfo info, SDKListener listener) {
		mListener = listener;
		mChannel = new QuickSdk(info.getmCtx());
		// The result only chooses the status: true gives 0 and false gives -1, with no retry here.
		boolean ok = mChannel.init(QuickConstants.productCode, QuickConstants.productKey);
		mListener.onInit(ok ? 0 : -1);
	}

	public void login() {
		signedIn(mChannel.login());
	}

	public void logout() {
		mChannel.logout();
		mUserId = null;
		mListener.onLogout(0);
	}

	public void sdkSwitchUser() {
		logout();
		// logout runs first, so the listener sees onLogout(0) before the new account's onLogin.
		signedIn(mChannel.switchAccount());
	}

	/**
	 * mUserId takes the id even when it is null, so a failed sign-in also clears the previous
	 * account.
	 */
	private void signedIn(String userId) {
		mUserId = userId;
		if (userId == null) {
			// On failure info is a String rather than a CallbackInfo, so listeners must check
			// statusCode before using info as a CallbackInfo.
			mListener.onLogin("channel not initialised", -1);
			return;
		}
		CallbackInfo info = new CallbackInfo();
		info.userId = userId;
		info.platformId = QuickConstants.sdk_platform;
		info.timestamp = System.currentTimeMillis() / 1000;
		info.sign = mChannel.getToken();
		mListener.onLogin(info, 0);
	}

	public void pay(QYPayInfo pay) {
		// Checks run in order: no account gives -33, a bad order gives -31, and otherwise the
		// channel's own code is passed on. For example, money 0 while signed in gives -31.
		if (mUserId == null) {
			mListener.onPay(-33);
		} else if (TextUtils.isEmpty(pay.getCpOrderId()) || TextUtils.isEmpty(pay.getProductId()) || pay.getMoney() <= 0) {
			mListener.onPay(-31);
		} else {
			mListener.onPay(mChannel.pay(mUserId, pay.getCpOrderId(), pay.getMoney()));
		}
	}

	public void sdkRoleInfo(RoleInfos roleInfos) {
		mChannel.submitRole(roleInfos.getInfoType(), roleInfos.toString());
	}

	public void sdkExit() {
		mChannel.exit(confirmed -> mListener.onExit(confirmed ? 0 : -1));
	}

	/** Safe to call again: exit releases the channel, then the activity's onDestroy does. */
	public void sdkDestroy() {
		mChannel.release();
		mUserId = null;
	}

	public void onStart(Activity activity) {
		mChannel.onLifecycle("onStart");
	}

	public void onResume(Activity activity) {
		mChannel.onLifecycle("onResume");
	}

	public void onPause(Activity activity) {
		mChannel.onLifecycle("onPause");
	}

	public void onStop(Activity activity) {
		mChannel.onLifecycle("onStop");
	}

	public void onReStart(Activity activity) {
		mChannel.onLifecycle("onRestart");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		mChannel.onLifecycle("onActivityResult " + requestCode + " " + resultCode);
	}

	public void onNewIntent(Activity activity, Intent intent) {
		mChannel.onLifecycle("onNewIntent " + intent.getAction());
	}
}
