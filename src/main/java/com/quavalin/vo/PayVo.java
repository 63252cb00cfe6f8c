/*
 * Turns a payment JSON string into public fields through the static trans factory, the only way to
 * build one since the constructor is private. Role, balance and zone keys are mandatory and make
 * parsing throw when missing; the other keys fall back to defaults. A parse failure is logged with
 * the full input and then rethrown.
 */
package com.quavalin.vo;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 支付数据对象
 * 
 */
public class PayVo {
	public String roleId;
	public String roleName;

	public int gameLevel;
	public int vipLevel;

	public String balance;

	public String developerUrl;

	public String amount;
	public int ratio;

	public String productName;
	public String productNameNoCount;
	public String productId;
	public int count;
	public String cpOrderId;

	public String zoneId;
	public String zoneName;

	public String extraData;

	/**
	 * @param json
	 * @throws JSONException
	 */
	private PayVo(String json) throws JSONException {
		JSONObject jo = new JSONObject(json);
		this.roleId = jo.getString("roleId");
		this.roleName = jo.getString("roleName");

		// isNull is true both for an absent key and for a JSON null, so {"gameLevel":null} gives
		// level 1 while vipLevel, ratio and count fall back to 0.
		this.gameLevel = jo.isNull("gameLevel") ? 1 : jo.getInt("gameLevel");
		this.vipLevel = jo.isNull("vipLevel") ? 0 : jo.getInt("vipLevel");

		// Unlike amount, balance has no default, so a payload without it fails the whole parse.
		this.balance = jo.getString("balance");

		this.developerUrl = jo.isNull("developerUrl") ? "" : jo
				.getString("developerUrl");

		this.amount = jo.isNull("amount") ? "" : jo.getString("amount");
		this.ratio = jo.isNull("ratio") ? 0 : jo.getInt("ratio");

		this.productName = jo.isNull("productName") ? "" : jo
				.getString("productName");
		this.productNameNoCount = jo.isNull("productNameNoCount") ? "" : jo
				.getString("productNameNoCount");
		this.count = jo.isNull("count") ? 0 : jo.getInt("count");
		this.productId = jo.isNull("productId") ? "" : jo
				.getString("productId");
		this.cpOrderId = jo.isNull("cpOrderId") ? "" : jo.getString("cpOrderId");

		this.zoneId = jo.getString("zoneId");
		this.zoneName = jo.getString("zoneName");

		this.extraData = jo.isNull("extraData") ? "" : jo
				.getString("extraData");
	}

	/**
	 * 把payVoJson转换成PayVo对象
	 * 
	 * @param payVoJson
	 * @return
	 */
	public static PayVo trans(String payVoJson) throws JSONException {
		try {
			return new PayVo(payVoJson);
		} catch (JSONException e) {

			Log.e("com.vo", "PayVo.trans,json解析报错，解析的json字符串是："
					+ payVoJson, e);
			// Rethrowing leaves error handling to the caller; the log only records which string
			// failed.
			throw e;
		}
	}
}
