// Stand-in for the channel SDK's callback interface, which can't be had here: the events ChannelImpl overrides.
package com.bstsdk.usrcck.units;

import org.json.JSONException;

/** The events that the SDK reports to the game. */
public interface GCallback {

    void sdk_init_fail();

    void sdk_init_success();

    void sdk_login_success(String UID) throws JSONException;

    void sdk_login_fail(int code, String msg);

    void sdk_logout();

    void sdk_recharge_success(String orderID);

    void sdk_recharge_fail(int code, String msg);

    /** The player asked to switch account. */
    void relogin();

    /** The player confirmed leaving the game. */
    void exit_app();

    void js_create_order_success_callback(String order_data);

    void show_sdk_webview();

    void show_sdk_webview_width(int width);

    void show_float_view(String viewData);

    void close_sdk_rechargewindow();

    void hide_sdk_loginwindow();
}
