/*
 * Channel, version and game credential values for SDK requests; only productCode and productKey
 * are non-final and can be reassigned.
 */
package com.obmebex.sdkall.sdk.request;

public class QuickConstants {
	/**
	 * SDK渠道
	 */
	public static final String sdk_platform = "500005";
	/**
	 * 原包游戏密钥
	 */
	public static String productCode 	= "YOUR_PRODUCT_CODE";
	/**
	 * 原包游戏key
	 */
	public static String productKey	= "YOUR_PRODUCT_KEY";
	/**
	 * SDK版本
	 */
	public static final String sdk_version = "2.7.2";
}
