/*
 * Login result that QYManager.signedIn fills and passes to SDKListener.onLogin on success.
 */
package com.obmebex.sdkall.entity;

/**
 * A successful sign-in: the channel's account id, the platform, the time in seconds and the
 * channel's token.
 */
public class CallbackInfo {
	public String userId;
	public String platformId;
	public long timestamp;
	public String sign;
}
