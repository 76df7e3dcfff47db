/*
 * Plays one full session against ChannelImpl and only prints what the game hears, asserting
 * nothing, so the test fails only if a call throws. Calls follow an Activity's life: create, init,
 * start and resume, then login, a role report and a payment, a stop-and-return round trip, logout,
 * exit and teardown.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the game's part, with Robolectric as the Android host: loads the channel, hears its results and
 * calls it as a game would. Not run by {@code mvn -B test}; run it with
 * {@code mvn -q test -Dtest=ChannelExample -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

    @Test
    public void playOneSession() {
        // Routes Android log output to standard out, so the SDK's log lines appear among the
        // printed results.
        ShadowLog.stream = System.out;
        // setup() takes the Activity through create, start and resume, so the channel is handed a
        // live Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Channel channel = new ChannelImpl();
        ChannelCallBackListener listener = new ChannelCallBackListener() {
            public void onInitResult(boolean success) { System.out.println("game heard: init " + success); }
            public void onLoginResult(LoginResult result) {
                System.out.println("game heard: login " + result.getType() + " " + result.getJsonData());
            }
            public void onLogout() { System.out.println("game heard: logout"); }
            public void onPayResult(PayResult result) { System.out.println("game heard: pay " + result.getType()); }
            public void onReportRoleResult(boolean success) { System.out.println("game heard: role report " + success); }
            public void onExit() { System.out.println("game heard: exit"); }
        };

        channel.onCreate(activity, null);
        channel.init(activity, new HashMap<>(), listener);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.login(activity, new HashMap<>(), listener);
        channel.reportRoleInfo(activity, "{\"serverId\":\"1\",\"serverName\":\"S1\",\"roleId\":\"1001\","
                + "\"roleName\":\"Hero\",\"roleLevel\":\"10\"}", listener);
        // The BstSDKManager on the test classpath answers every recharge as failed, so expect
        // "game heard: pay FAILED" here.
        channel.pay(activity, "{\"cpOrderID\":\"order-1\",\"amount\":\"6.00\",\"payCount\":\"1\",\"goodsID\":\"gem60\","
                + "\"goodsName\":\"60 gems\",\"serverId\":\"1\",\"roleId\":\"1001\"}", listener);
        channel.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        channel.onPause(activity);
        channel.onStop(activity);
        // Restart, start and resume replay the player coming back to the app after it was stopped.
        channel.onRestart(activity);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onNewIntent(activity, new Intent(Intent.ACTION_VIEW));
        System.out.println("platform " + channel.getSdkPlatform(activity)
                + ", real-name info needed " + channel.isNeedUploadRealNameInfo());
        channel.logout(activity, listener);
        // BstSDKManager confirms leaving as soon as back is pressed, so "game heard: exit" should
        // print before the teardown calls.
        channel.exit(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onDestroy(activity);
    }
}
