/*
 * Tests ChannelImpl through the Channel interface, with Robolectric providing the Activity and the
 * BstSDKManager singleton on the test classpath acting as the SDK. Each test gets a fresh,
 * initialised ChannelImpl and checks three things: what the game heard, kept as strings in heard;
 * what reached the SDK, read back from log tag BstSDK; and the SDK's private uid and callback,
 * read by reflection. SDK-side events are fired by calling the captured GCallback directly.
 */
package com.torsatro.gamesdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.units.GCallback;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelImplTest {

    /**
     * Amount and payCount are text here; the pay test expects the SDK to log them as 6.0 and 2,
     * that is, read as a double and an int.
     */
    private static final String ORDER = "{\"cpOrderID\":\"o-7\",\"amount\":\"6.00\",\"payCount\":\"2\",\"roleId\":\"r1\"}";

    /** What the game hears, one entry an event. */
    private final List<String> heard = new ArrayList<>();
    private final ChannelCallBackListener listener = new ChannelCallBackListener() {
        public void onInitResult(boolean success) { heard.add("init " + success); }
        public void onLoginResult(LoginResult result) { heard.add("login " + result.getType() + " " + result.getJsonData()); }
        public void onLogout() { heard.add("logout"); }
        public void onPayResult(PayResult result) { heard.add("pay " + result.getType()); }
        public void onReportRoleResult(boolean success) { heard.add("role " + success); }
        public void onExit() { heard.add("exit"); }
    };
    private Activity activity;
    private Channel channel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new ChannelImpl();
        // init is expected to hand the shared SDK singleton this test's callback. The SDK's guest
        // count and uid carry over between tests, so no test expects a fixed uid.
        channel.init(activity, new HashMap<>(), listener);
        // Drops log lines from setup and init, so sdkLog() shows only the test's own SDK calls.
        ShadowLog.clear();
    }

    /** The SDK's own uid of the signed-in player, or its callback: state the stand-in keeps to itself. */
    private static Object sdk(String field) throws Exception {
        Field f = BstSDKManager.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(BstSDKManager.getInstance());
    }

    private static String sdkLog() {
        // Joins every message under tag BstSDK with newlines; with no messages it gives "", which
        // the bad-order test relies on.
        return ShadowLog.getLogsForTag("BstSDK").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    private String lastHeard() {
        return heard.get(heard.size() - 1);
    }

    /** The JSON data of the last login the game heard, which must have succeeded. */
    private JSONObject loggedIn() throws Exception {
        // A limit of three keeps the JSON whole even if it holds spaces: "login SUCCESS {...}"
        // splits into "login", "SUCCESS" and the JSON.
        String[] parts = lastHeard().split(" ", 3);
        assertEquals("login SUCCESS", parts[0] + " " + parts[1]);
        return new JSONObject(parts[2]);
    }

    private JSONObject login() throws Exception {
        channel.login(activity, new HashMap<>(), listener);
        return loggedIn();
    }

    @Test
    public void initReportsSuccess() {
        assertEquals(List.of("init true"), heard);
    }

    @Test
    public void loginReportsTheSignedInUid() throws Exception {
        JSONObject data = login();
        assertEquals(sdk("uid"), data.getString("uid"));
        assertEquals("1", data.getString("type"));
        assertEquals("18", data.getString("value"));
    }

    @Test
    public void logoutReportsLogout() throws Exception {
        login();
        channel.logout(activity, listener);
        assertEquals("logout", lastHeard());
        // Logout must clear the SDK's signed-in uid as well as tell the game.
        assertEquals(null, sdk("uid"));
    }

    @Test
    public void reloginSwitchesToANewAccount() throws Exception {
        String first = login().getString("uid");
        ((GCallback) sdk("callback")).relogin();
        assertEquals("logout", heard.get(heard.size() - 2));
        String second = loggedIn().getString("uid");
        assertNotEquals(first, second);
        assertEquals(sdk("uid"), second);
    }

    @Test
    public void payHandsTheOrderToTheSdkAndReportsItsAnswer() throws Exception {
        channel.pay(activity, ORDER, listener);
        // The log line proves the order reached the SDK; the SDK refuses every recharge, so the
        // game hears FAILED at once.
        assertEquals("SdkShowRecharge cpOrderID=o-7 amount=6.0 count=2", sdkLog());
        assertEquals("pay FAILED", lastHeard());

        ((GCallback) sdk("callback")).sdk_recharge_success("o-7");
        assertEquals("pay SUCCESS", lastHeard());
    }

    @Test
    public void badOrdersFailWithoutReachingTheSdk() {
        // Empty, cut-off and null text, a missing amount, a non-numeric amount and a fractional
        // payCount must each give exactly one failed result.
        String[] orders = {"", "{", null, "{\"payCount\":\"1\"}", "{\"amount\":\"six\",\"payCount\":\"1\"}",
                "{\"amount\":\"6\",\"payCount\":\"1.0\"}"};
        for (String order : orders) {
            heard.clear();
            channel.pay(activity, order, listener);
            assertEquals(order, List.of("pay FAILED"), heard);
        }
        // An empty log shows that none of these orders reached SdkShowRecharge.
        assertEquals("", sdkLog());
    }

    @Test
    public void reportRoleInfoUploadsTheRole() {
        channel.reportRoleInfo(activity, "{\"roleId\":\"r1\",\"roleName\":\"Ann\",\"RoleGender\":\"f\"}", listener);
        assertEquals("SdkUploadGameRoleInfo roleId=r1 roleName=Ann", sdkLog());
        // A role report that succeeds sends the game nothing, while unreadable JSON reports false.
        assertEquals(List.of("init true"), heard);

        channel.reportRoleInfo(activity, "{roleId", listener);
        assertEquals("role false", lastHeard());
    }

    @Test
    public void backKeyExitsOnceTheSdkConfirms() {
        channel.exit(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("exit", lastHeard());
    }

    @Test
    public void lifecycleHooksReachTheSdk() {
        channel.onCreate(activity, null);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onRestart(activity);
        channel.onDestroy(activity);
        channel.onNewIntent(activity, new Intent("go"));
        channel.onActivityResult(activity, 5, Activity.RESULT_OK, null);
        channel.onRequestPermissionsResult(activity, 1, new String[0], new int[0]);
        // onCreate and onRequestPermissionsResult leave no SDK line, so the log starts at onStart;
        // RESULT_OK is -1, hence resultCode=-1.
        assertEquals("onStart\nonResume\nonPause\nonStop\nonRestart\nonDestroy\nonNewIntent Intent { act=go }\n"
                + "onActivityResult requestCode=5 resultCode=-1", sdkLog());
    }

    @Test
    public void platformIsFixedAndNeedsNoRealNameInfo() {
        assertEquals("swyw3", channel.getSdkPlatform(activity));
        assertFalse(channel.isNeedUploadRealNameInfo());
    }

    @Test
    public void sdkFailuresReachTheGame() throws Exception {
        GCallback callback = (GCallback) sdk("callback");
        // The SDK never fails init or login on its own here, so the failures are fired at the
        // callback directly.
        callback.sdk_init_fail();
        callback.sdk_login_fail(3, "closed");
        assertEquals(List.of("init true", "init false", "login FAILED null"), heard);
    }
}
