/*
 * Carries a login's outcome together with the channel's uid, token and raw JSON. The one-argument
 * constructor leaves all three null, so a result built from the type alone prints its JSON as
 * null, which ChannelImplTest expects of a failed login.
 */
package com.torsatro.qcfx.common.result;

/** The outcome of a channel login, as the game receives it. */
public class LoginResult {

    public enum Type {
        SUCCESS,
        FAILED
    }

    private final Type type;
    private final String uid;
    private final String token;
    private final String jsonData;

    public LoginResult(Type type) {
        this(type, null, null, null);
    }

    /**
     * @param jsonData the channel's own login data, as JSON, for the game to pass on to its server
     */
    public LoginResult(Type type, String uid, String token, String jsonData) {
        this.type = type;
        this.uid = uid;
        this.token = token;
        this.jsonData = jsonData;
    }

    public Type getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getJsonData() {
        return jsonData;
    }
}
