/*
 * From QYManager, onLogin gets a CallbackInfo on success and a message String on failure.
 */
package com.obmebex.sdkall.listener;

/**
 * Results of the channel SDK; statusCode 0 is success.
 */
public interface SDKListener {
	void onInit(int statusCode);

	void onLogin(Object info, int statusCode);

	void onLogout(int statusCode);

	void onPay(int statusCode);

	void onExit(int statusCode);
}
