package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the QuickSDK channel SDK (QuickSDK is served by no registry), written from its
 * caller QYManager. Init refuses an empty product code or key; sign-in is of a local guest account
 * kept on the device, with a new token each time; billing answers unpaid; the exit confirmation is
 * a dialog; role reports and lifecycle calls are logged.
 */
public class QuickSdk {
	private static final String TAG = "QuickSdk";
	/** Billing answers unpaid; only a test's own call may set this. */
	public static boolean billingPays = false;
	private final SharedPreferences device;
	private final Activity activity;
	private boolean inited;
	private String token;

	public interface ExitCallback {
		void onExit(boolean confirmed);
	}

	public QuickSdk(Activity activity) {
		this.activity = activity;
		device = activity.getSharedPreferences("quicksdk", Activity.MODE_PRIVATE);
	}

	public boolean init(String productCode, String productKey) {
		inited = !TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productKey);
		Log.i(TAG, "init " + (inited ? "ok" : "refused: empty product code or key"));
		return inited;
	}

	/** Signs in the device's guest account and returns its id, or null before init. */
	public String login() {
		if (!inited) {
			return null;
		}
		String uid = device.getString("guest", null);
		if (uid == null) {
			uid = "guest-" + UUID.randomUUID();
			device.edit().putString("guest", uid).apply();
		}
		token = UUID.randomUUID().toString();
		Log.i(TAG, "signed in " + uid);
		return uid;
	}

	/** The token of the current sign-in, or null when signed out. */
	public String getToken() {
		return token;
	}

	/** Makes a new guest account the device's own and signs it in. */
	public String switchAccount() {
		device.edit().remove("guest").apply();
		return login();
	}

	public void logout() {
		token = null;
	}

	/** 0 when paid, -1 when not. */
	public int pay(String uid, String orderId, int money) {
		Log.i(TAG, "pay " + orderId + " of " + money + " by " + uid + (billingPays ? ": paid" : ": unpaid"));
		return billingPays ? 0 : -1;
	}

	public void submitRole(int infoType, String role) {
		Log.i(TAG, "role " + infoType + " " + role);
	}

	public void onLifecycle(String call) {
		Log.i(TAG, call);
	}

	public void exit(ExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onExit(true))
				.setNegativeButton("Cancel", (dialog, which) -> callback.onExit(false))
				.setCancelable(false)
				.show();
	}

	public void release() {
		Log.i(TAG, "released");
		inited = false;
		token = null;
	}
}
