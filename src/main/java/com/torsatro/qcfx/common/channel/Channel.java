/*
 * Sets out what a game may ask of a channel: setup, login and logout, payment, role reports and
 * two platform facts, plus Activity hooks that are empty here so a subclass overrides only those
 * it needs. Outcomes come back through the ChannelCallBackListener handed to each call rather than
 * as return values; only getSdkPlatform and isNeedUploadRealNameInfo answer directly.
 * ChannelExample shows the order a game follows: onCreate, init, start and resume, then login,
 * role reports and payments, and logout and exit before teardown.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;

/**
 * The contract of a channel that the game's channel framework loads. The game calls these methods and
 * hears the results through the {@link ChannelCallBackListener} it hands in. The Activity hooks do
 * nothing by default; a channel overrides those it needs.
 */
public abstract class Channel {

    public abstract void initChannel(String channelInfo);

    public abstract void init(Activity context, HashMap<String, Object> extraParams, ChannelCallBackListener channelCallBackListener);

    public abstract void login(Activity activity, HashMap<String, Object> extraParams, ChannelCallBackListener channelCallBackListener);

    public abstract void logout(Activity activity, ChannelCallBackListener channelCallBackListener);

    /**
     * orderJson uses OrderJsonBean's field names as keys; ChannelImplTest expects bad or
     * incomplete text to end in a failed PayResult, not an exception.
     */
    public abstract void pay(Activity activity, String orderJson, ChannelCallBackListener channelCallBackListener);

    public abstract void reportRoleInfo(Activity activity, String roleInfoJson, ChannelCallBackListener channelCallBackListener);

    public abstract String getSdkPlatform(Activity activity);

    public abstract boolean isNeedUploadRealNameInfo();

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Called when the player presses the back key to leave the game. */
    public void exit(Activity activity, int keyCode, KeyEvent keyEvent) {
    }
}
