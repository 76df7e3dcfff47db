/*
 * Holds one pay order as text: the role fields it inherits plus the order's own. Each field is
 * private with a getter and no setter, so values can only arrive through a JSON reader that sets
 * fields by name.
 */
package com.torsatro.gamesdk.channel;

/** The order JSON that the game hands to {@link ChannelImpl#pay}: a role's keys and the order's, named as the fields. */
public class OrderJsonBean extends RoleInfoJsonBean {

    private String cpOrderID;
    private String amount;
    private String payCount;
    private String goodsID;
    private String goodsName;
    private String goodsDesc;
    private String extrasParams;
    /**
     * Separate from the inherited RoleGender: a reader keyed by field name fills this one from
     * "roleGender" and that one from "RoleGender".
     */
    private String roleGender;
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

    public String getRoleGender() {
        return roleGender;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
