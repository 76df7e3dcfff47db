package com.torsatro.gamesdk.channel;

/** The order JSON that the game hands to {@link ChannelImpl#pay}; its keys are the field names. */
public class OrderJsonBean {

    private String cpOrderID;
    private String amount;
    private String payCount;
    private String goodsID;
    private String goodsName;
    private String goodsDesc;
    private String extrasParams;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleBalance;
    private String partyRoleId;
    private String rolePower;
    private String vipLevel;
    private String roleGender;
    private String partyName;
    private String professionId;
    private String profession;
    private String friendList;
    private String eventName;
    private String timestamp;
    private String sign;

    public String getCpOrderID() {
        return cpOrderID;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public String getPartyRoleId() {
        return partyRoleId;
    }

    public String getRolePower() {
        return rolePower;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRoleGender() {
        return roleGender;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfession() {
        return profession;
    }

    public String getFriendList() {
        return friendList;
    }

    public String getEventName() {
        return eventName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
