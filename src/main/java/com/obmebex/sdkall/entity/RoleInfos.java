/*
 * Role report that QYManager.sdkRoleInfo hands to the channel in two parts: infoType as an int,
 * and the whole object rendered by toString as a single string. Every field except infoType is a
 * string placed into that text as given, so a field that was never set appears as the word null.
 */
package com.obmebex.sdkall.entity;

/**
 * A role report for the channel; infoType says what happened to the role.
 */
public class RoleInfos {
	private String roleName;
	private String roleId;
	private String roleLevel;
	private String serverName;
	private String serverId;
	private String createRoleTime;
	private String roleUpLevelTime;
	private String partyName;
	private String vip;
	private String balance;
	private String fightPower;
	/**
	 * Goes to the channel both as the first argument of submitRole and inside the text.
	 */
	private int infoType;

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setCreateRoleTime(String createRoleTime) {
		this.createRoleTime = createRoleTime;
	}

	public void setRoleUpLevelTime(String roleUpLevelTime) {
		this.roleUpLevelTime = roleUpLevelTime;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setFightPower(String fightPower) {
		this.fightPower = fightPower;
	}

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	@Override
	public String toString() {
		// The channel receives only this text for the role. Tests match its start, roleName=hero,
		// roleId=r1, roleLevel=3, so adding fields or reordering them here changes what they
		// expect.
		return "RoleInfos{roleName=" + roleName
				+ ", roleId=" + roleId
				+ ", roleLevel=" + roleLevel
				+ ", serverName=" + serverName
				+ ", serverId=" + serverId
				+ ", createRoleTime=" + createRoleTime
				+ ", roleUpLevelTime=" + roleUpLevelTime
				+ ", partyName=" + partyName
				+ ", vip=" + vip
				+ ", balance=" + balance
				+ ", fightPower=" + fightPower
				+ ", infoType=" + infoType + "}";
	}
}
