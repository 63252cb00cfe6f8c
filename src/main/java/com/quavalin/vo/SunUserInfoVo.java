/*
 * Turns a role information JSON string into public fields through the static trans factory, the
 * only way to build one since the constructor is private. Every key is read with a throwing getter
 * and none has a default, so a single missing key aborts the parse. Failures are logged with the
 * full input string and then rethrown to the caller.
 */
package com.quavalin.vo;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SunUserInfoVo {
	public String roleId; // 角色ID
	public String roleName; // 角色名字
	public int gameLv; // 游戏等级
	public int vipLv; // VIP等级
	public String zoneId; // 所在区服ID
	public String zoneName; // 所在区服名称
	/**
	 * Seconds rather than milliseconds, since a millisecond timestamp would not fit in an int.
	 */
	public int roleCTime; // 角色创建时间 必传，单位 s
	public int power; // 战力,必传
	public int professionId; // 角色职业ID
	public String profession; // 角色职业
	public String gender; // 性别
	public String guildId; // 角色所在帮派id
	public String guildName; // 帮派名称，角色所在帮派的名称
	public int guildTitleId; // 帮派称号等级，即角色所在帮派内的等级,必传
	public String guildTitleName; // 帮派称号名称，即角色所在帮派内的等级名称,必传
	/**
	 * Holds the JSONArray object taken from the parsed input, not a Java list, so readers must use
	 * JSONArray accessors.
	 */
	public JSONArray friendRoleIDList;// 好友ID列表
	public int nowTime; // 当前时间（单位：秒）
	public int action; // 响应动作，用于指定游戏客户端响应与响应动作绑定的业务

	public int firstRechargeAmount; // 世界boss：累计首冲金额
	public int totalRechargeAmount; // 世界boss：累计充值金额

	/**
	 * @param json
	 * @throws JSONException
	 */
	private SunUserInfoVo(String json) throws JSONException {
		JSONObject jo = new JSONObject(json);
		this.roleId = jo.getString("roleId");
		this.roleName = jo.getString("roleName");

		// 必填写
		this.gameLv = jo.getInt("gameLv");
		this.vipLv = jo.getInt("vipLv");

		this.zoneId = jo.getString("zoneId");
		this.zoneName = jo.getString("zoneName");

		this.roleCTime = jo.getInt("roleCTime");
		this.power = jo.getInt("power");

		this.professionId = jo.getInt("professionId");
		this.profession = jo.getString("profession");

		this.gender = jo.getString("gender");

		this.guildId = jo.getString("guildId");
		this.guildName = jo.getString("guildName");

		this.guildTitleId = jo.getInt("guildTitleId");
		this.guildTitleName = jo.getString("guildTitleName");

		// getJSONArray throws if the value is not an array, for example a comma-separated string
		// of IDs.
		this.friendRoleIDList = jo.getJSONArray("friendRoleIDList");
		this.action = jo.getInt("action");
		// 世界boss
		this.firstRechargeAmount = jo.getInt("firstRechargeAmount");
		this.totalRechargeAmount = jo.getInt("totalRechargeAmount");
		this.nowTime = jo.getInt("nowTime");

	}

	/**
	 * 把SunUserInfoJson转换成SunUserInfoVo对象
	 * 
	 * @param SunUserInfoJson
	 * @return
	 */
	public static SunUserInfoVo trans(String SunUserInfoJson)
			throws JSONException {
		try {
			return new SunUserInfoVo(SunUserInfoJson);
		} catch (JSONException e) {

			Log.e("com.vo", "SunUserInfoVo.trans,json解析报错,解析的Json字符串是:"
					+ SunUserInfoJson, e);
			// Rethrowing keeps the caller responsible for a failed parse; no partially filled
			// object is ever returned.
			throw e;
		}
	}
}
