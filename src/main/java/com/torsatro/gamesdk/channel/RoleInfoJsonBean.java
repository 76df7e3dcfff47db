/*
 * Holds one role report as fifteen text fields, which OrderJsonBean inherits so that an order also
 * carries its buyer's role. Fields are private with getters only, apart from the package-private
 * RoleGender, so values arrive through a JSON reader that matches keys to field names.
 */
package com.torsatro.gamesdk.channel;

/** The role JSON that the game hands to {@link ChannelImpl#reportRoleInfo}; its keys are the field names. */
public class RoleInfoJsonBean {

    /**
     * A key missing from the JSON leaves its field null; ChannelImplTest reports a role with only
     * roleId, roleName and RoleGender.
     */
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Level, balance and power stay text, so a non-number is kept as given rather than refused
     * here.
     */
    private String roleLevel;
    private String roleBalance;
    private String partyRoleId;
    private String rolePower;
    private String vipLevel;
    /** Read directly by ChannelImpl; its JSON key is "RoleGender". */
    String RoleGender;
    private String partyName;
    private String professionId;
    private String profession;
    private String friendList;
    private String eventName;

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
}
