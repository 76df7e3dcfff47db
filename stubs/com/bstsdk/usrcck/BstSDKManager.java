// Stand-in for the channel's SDK, a sign-in and billing service that can't be had here. It signs in guests
// that it numbers itself, takes no payment (every recharge is answered unpaid), and logs what reaches it.
package com.bstsdk.usrcck;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;

import org.json.JSONException;

public class BstSDKManager {

    private static final String TAG = "BstSDK";
    /** The code of a recharge that was not paid. */
    private static final int NOT_PAID = -1;
    /** The code of a login that the game could not take. */
    private static final int LOGIN_FAILED = -2;
    private static final BstSDKManager INSTANCE = new BstSDKManager();

    private GCallback callback;
    private int guests;
    /** The signed-in player, or null. */
    private String uid;
    private GameRoleData role;

    public static BstSDKManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, GCallback callback) {
        this.callback = callback;
        callback.sdk_init_success();
    }

    /** Signs in a new guest. */
    public void SdkShowLogin() {
        uid = String.valueOf(++guests);
        try {
            callback.sdk_login_success(uid);
        } catch (JSONException e) {
            callback.sdk_login_fail(LOGIN_FAILED, e.getMessage());
        }
    }

    public void SdkLogout() {
        uid = null;
        callback.sdk_logout();
    }

    public void SdkChangeAccount() {
        SdkLogout();
        SdkShowLogin();
    }

    public void SdkShowRecharge(GameRoleData roleData, OrderInfo orderInfo, String timestamp, String sign) {
        Log.d(TAG, "SdkShowRecharge cpOrderID=" + orderInfo.getCpOrderID() + " amount=" + orderInfo.getAmount()
                + " count=" + orderInfo.getCount());
        callback.sdk_recharge_fail(NOT_PAID, "not paid: this stand-in takes no payment");
    }

    public void SdkUploadGameRoleInfo(GameRoleData roleData) {
        role = roleData;
        Log.d(TAG, "SdkUploadGameRoleInfo roleId=" + roleData.getRoleId() + " roleName=" + roleData.getRoleName());
    }

    /** The player pressed back: the stand-in confirms leaving at once. */
    public void onBackPressed() {
        callback.exit_app();
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }
}
