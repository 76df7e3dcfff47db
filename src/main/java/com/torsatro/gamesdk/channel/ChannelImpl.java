/*
 * Adapts a game channel framework's Channel contract onto the BstSDKManager singleton. init stores
 * the framework listener and registers a GCallback whose methods relay init, login, logout,
 * payment and exit outcomes to that listener, each posted to the Activity's UI thread. login,
 * logout, pay and reportRoleInfo only start SDK actions on the UI thread, and their results arrive
 * later through that callback, so init must run first. Lifecycle hooks forward to the SDK after
 * the base class handles them. The last reported role is kept until a logout clears it.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;
import com.google.gson.Gson;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ChannelImpl extends Channel {

    /**
     * Set only in init, and read by every relaying GCallback method and by the catch paths of pay
     * and reportRoleInfo. The listener arguments passed to login, logout, pay and reportRoleInfo
     * are not stored, so every result goes to this one.
     */
    private ChannelCallBackListener mChannelCallBackListener;
    /**
     * Rebuilt on each call to reportRoleInfo and set to null on the UI thread when the SDK reports
     * a logout. pay builds its own role object from the order JSON and does not read this field.
     */
    private  GameRoleData roleData;
    /**
     * Log tag shared by every Log.d call in this class.
     */
    private  final String TAG ="SampleChannel";

    /**
     * 渠道SDK的初始化
     *
     * @param channelInfo
     */
    @Override
    public void initChannel(String channelInfo) {

    }

    /**
     * @param context              主Activity
     * @param extraParams          渠道初始化参数集合(Map)
     * @param channelCallBackListener 渠道结果回调接口
     */
    @Override
    public void init(Activity context, HashMap<String, Object> extraParams, ChannelCallBackListener channelCallBackListener) {
        // Must be assigned before the SDK is initialised below, because the callbacks read this
        // field whenever the SDK fires them.
        this.mChannelCallBackListener = channelCallBackListener;

        /**实例回调接口，获取初始化结果，登录结果，退出结果，支付结果**/
        GCallback mCallback = new GCallback() {
            // Each relaying callback wraps the listener call in context.runOnUiThread, so the
            // framework gets results on the main thread even if the SDK calls back from another
            // thread; context is the Activity passed to init.
            @Override
            public void sdk_init_fail() {
                /**初始化失败**/
                Log.d(TAG,"initFailed");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onInitResult(false);
                    }
                });

            }

            @Override
            public void sdk_init_success() {
                /**初始化成功**/
                Log.d(TAG,"initSuccess");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onInitResult(true);
                    }
                });
            }

            // Puts the SDK user id and two fixed string fields into a map, serialises it to JSON
            // and passes it as the last LoginResult argument, with empty strings for the two
            // middle ones. For UID "1001" the payload holds uid "1001", type "1" and value "18";
            // HashMap keeps no key order.
            @Override
            public void sdk_login_success(String UID)  throws JSONException {
                /**登录成功,返回用户id**/
                Log.d(TAG,"loginSuccess");
                //获取接入方的jsonData
                Map<String,String> loginMap = new HashMap<>();
                loginMap.put("uid",UID);
                loginMap.put("type","1");
                loginMap.put("value","18");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.SUCCESS, "", "",
                                GsonUtils.toJson(loginMap)));
                    }
                });

            }

            // The SDK's code and message go only to the log; the framework receives a bare FAILED
            // result.
            @Override
            public void sdk_login_fail(int code, String msg) {
                /**登录失败code,失败原因msg**/
                Log.d(TAG,"loginFailed code====>"+code+"msg:"+msg);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
                    }
                });
            }

            // roleData is cleared inside the UI-thread runnable, the same thread on which
            // reportRoleInfo writes it, so both writes happen on one thread.
            @Override
            public void sdk_logout() {
                /**退出登录成功**/
                Log.d(TAG,"logoutSuccess");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roleData=null;
                        mChannelCallBackListener.onLogout();
                    }
                });
            }

            // The orderID is logged nowhere and not forwarded; the framework receives only a
            // SUCCESS PayResult.
            @Override
            public void sdk_recharge_success(String orderID) {
                /**充值成功,orderID为成功支付的订单**/
                Log.d(TAG,"paySuccess");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
                    }
                });
            }

            // As with login failure, code and msg appear only in the log, and a plain FAILED
            // PayResult is passed on.
            @Override
            public void sdk_recharge_fail(int code, String msg) {
                /**充值失败,code为失败编码,msg为失败具体原因**/
                Log.d(TAG,"payFailed:"+"code===>"+code+"msg="+msg);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                    }
                });
            }

            // A switch-account request is handed straight back to the SDK through
            // SdkChangeAccount. There is no UI-thread hop, and the framework listener is not
            // notified here.
            @Override
            public void relogin() {
                /**重新登录回调,切换账号**/
                BstSDKManager.getInstance().SdkChangeAccount();
            }

            // Reached after exit() forwards a back press to the SDK and the exit is confirmed. It
            // tells the framework to exit on the UI thread.
            @Override
            public void exit_app() {
                /**游戏退出确认回调**/
                Log.d(TAG,"exit");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChannelCallBackListener.onExit();
                    }
                });
            }

            // This and the callbacks below are required by GCallback but take no action in this
            // adapter.
            @Override
            public void js_create_order_success_callback(String order_data) {
                /**创建订单成功**/
            }

            @Override
            public void show_sdk_webview() {
            }

            @Override
            public void show_sdk_webview_width(int width) {
            }

            @Override
            public void show_float_view(String viewData) {

            }

            @Override
            public void close_sdk_rechargewindow() {

            }

            @Override
            public void hide_sdk_loginwindow() {

            }
        };


        /*
         * 初始化SDK***/
        BstSDKManager.getInstance().init(context, mCallback);

    }

    /**
     * 登录
     *
     * @param activity
     * @param extraParams
     * @param channelCallBackListener
     */
    @Override
    public void login(final Activity activity, final HashMap<String, Object> extraParams, final ChannelCallBackListener
            channelCallBackListener) {
        // The result comes back through sdk_login_success or sdk_login_fail on the callback
        // registered in init, not through the channelCallBackListener argument.
        Log.d(TAG,"loginStart:");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BstSDKManager.getInstance().SdkShowLogin();
            }
        });

    }

    /**
     * 登出
     *
     * @param activity 主Activity
     * @param channelCallBackListener channelCallBackListener
     */
    @Override
    public void logout(final Activity activity, final ChannelCallBackListener channelCallBackListener) {
        // Completion is reported by sdk_logout on the registered callback, which also clears
        // roleData.
        Log.d(TAG,"logoutStart");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BstSDKManager.getInstance().SdkLogout();
            }
        });

    }

    /**
     * 充值
     * @param activity     主Activity
     * @param orderJson    充值参数JSON
     * @param channelCallBackListener 渠道结果回调接口
     */
    @Override
    public void pay(final Activity activity, final String orderJson, ChannelCallBackListener channelCallBackListener) {
        Log.d(TAG,"payStart:"+orderJson);
        // Parsing and the SDK call both run inside this runnable, so their exceptions are caught
        // there on the UI thread and never reach the caller of pay.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception while parsing or mapping, such as malformed JSON, a null bean from
                // null input, or a non-numeric amount or payCount, is reported as a FAILED
                // PayResult through the stored listener, and SdkShowRecharge is not called.
                try {
                    Gson gs=new Gson();
                    OrderJsonBean orderBean=gs.fromJson(orderJson,OrderJsonBean.class);
                    OrderInfo orderInfo=new OrderInfo();
                    orderInfo.setCpOrderID(orderBean.getCpOrderID());
                    // The amount arrives as a string and is parsed to double, so "6.00" becomes
                    // 6.0. A null amount throws NullPointerException and "abc" throws
                    // NumberFormatException, and both end in the catch below.
                    orderInfo.setAmount(Double.parseDouble(orderBean.getAmount()));
                    // payCount must be a plain integer string, so "1" gives 1 while "1.0" throws
                    // NumberFormatException.
                    orderInfo.setCount(Integer.parseInt(orderBean.getPayCount()));
                    orderInfo.setGoodsID(orderBean.getGoodsID());
                    orderInfo.setGoodsName(orderBean.getGoodsName());
                    orderInfo.setGoodsDesc(orderBean.getGoodsDesc());
                    //自定义参数
                    orderInfo.setExtrasParams(orderBean.getExtrasParams());
                    // The recharge call takes role data built from the order's own fields, so a
                    // payment does not depend on reportRoleInfo having run.
                    GameRoleData orderRoleData=new GameRoleData();
                    orderRoleData.setServerId(orderBean.getServerId());
                    orderRoleData.setServerName(orderBean.getServerName());
                    orderRoleData.setRoleId(orderBean.getRoleId());
                    orderRoleData.setRoleName(orderBean.getRoleName());
                    orderRoleData.setRoleLevel(orderBean.getRoleLevel());
                    orderRoleData.setRoleBalance(orderBean.getRoleBalance());
                    orderRoleData.setPartyRoleId(orderBean.getPartyRoleId());
                    orderRoleData.setRolePower(orderBean.getRolePower());
                    orderRoleData.setVipLevel(orderBean.getVipLevel());
                    orderRoleData.setRoleGender(orderBean.getRoleGender());
                    orderRoleData.setPartyName(orderBean.getPartyName());
                    orderRoleData.setProfessionId(orderBean.getProfessionId());
                    orderRoleData.setProfession(orderBean.getProfession());
                    orderRoleData.setFriendList(orderBean.getFriendList());
                    orderRoleData.setEventName(orderBean.getEventName());

                    // timestamp and sign are passed to the SDK unchanged; nothing here computes or
                    // checks them.
                    String timestamp = orderBean.getTimestamp();
                    String sign = orderBean.getSign();
                    BstSDKManager.getInstance().SdkShowRecharge(orderRoleData,orderInfo,timestamp,sign);
                } catch (Exception e) {
                    e.printStackTrace();
                    mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                }

            }
        });
    }

    /**
     * 提交角色数据
     * @param activity       主Activity
     * @param roleInfoJson   角色信息JSON
     * @param channelCallBackListener 渠道结果回调接口
     */
    @Override
    public void reportRoleInfo(final Activity activity, final String roleInfoJson, ChannelCallBackListener
            channelCallBackListener) {
        Log.d(TAG,"reportRoleInfoStart:"+roleInfoJson);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A parse or mapping exception yields onReportRoleResult(false) through the stored
                // listener, and the SDK upload is skipped.
                try {
                    Gson gs=new Gson();
                    RoleInfoJsonBean roleInfoJsonBean=gs.fromJson(roleInfoJson,RoleInfoJsonBean.class);
                    // The new object is assigned to the field before it is filled, so an exception
                    // partway through leaves a partly filled object in roleData.
                    roleData=new GameRoleData();
                    roleData.setServerId(roleInfoJsonBean.getServerId());
                    roleData.setServerName(roleInfoJsonBean.getServerName());
                    roleData.setRoleId(roleInfoJsonBean.getRoleId());
                    roleData.setRoleName(roleInfoJsonBean.getRoleName());
                    roleData.setRoleLevel(roleInfoJsonBean.getRoleLevel());
                    roleData.setRoleBalance(roleInfoJsonBean.getRoleBalance());
                    roleData.setPartyRoleId(roleInfoJsonBean.getPartyRoleId());
                    roleData.setRolePower(roleInfoJsonBean.getRolePower());
                    roleData.setVipLevel(roleInfoJsonBean.getVipLevel());
                    // RoleGender is read from the bean's field directly rather than through a
                    // getter, unlike the other values.
                    roleData.setRoleGender(roleInfoJsonBean.RoleGender);
                    roleData.setPartyName(roleInfoJsonBean.getPartyName());
                    roleData.setProfessionId(roleInfoJsonBean.getProfessionId());
                    roleData.setProfession(roleInfoJsonBean.getProfession());
                    roleData.setFriendList(roleInfoJsonBean.getFriendList());
                    roleData.setEventName(roleInfoJsonBean.getEventName());
                    BstSDKManager.getInstance().SdkUploadGameRoleInfo(roleData);
                } catch (Exception e) {
                    e.printStackTrace();
                    mChannelCallBackListener.onReportRoleResult(false);
                }

            }
        });
    }

    /**
     * 获取 SDK 平台标识
     *
     * @param activity
     * @return
     */
    @Override
    public String getSdkPlatform(Activity activity) {
        // Fixed platform identifier, returned whatever activity is passed.
        return "swyw3";
    }

    /**
     * 是否要补全实名信息
     *
     * @return
     */
    @Override
    public boolean isNeedUploadRealNameInfo() {

        // Returning false tells the framework that this channel needs no real-name information
        // completed.
        return false;
    }


    /**
     * Each lifecycle hook runs the base Channel behaviour first, then forwards the event to the
     * SDK singleton.
     */
    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        BstSDKManager.getInstance().onStart();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        BstSDKManager.getInstance().onResume();
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        BstSDKManager.getInstance().onPause();
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        BstSDKManager.getInstance().onStop();
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        BstSDKManager.getInstance().onRestart();
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        BstSDKManager.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
        BstSDKManager.getInstance().onNewIntent(intent);

    }

    /**
     * The SDK handles the back press itself; a confirmed exit comes back through exit_app, which
     * calls onExit on the listener.
     */
    @Override
    public void exit(Activity activity, int keyCode, KeyEvent keyEvent) {
        super.exit(activity, keyCode, keyEvent);
        /**退出接口调用**/
        BstSDKManager.getInstance().onBackPressed();

    }


    /**
     * Request code, result code and data go to the SDK unchanged, so it sees every activity result
     * the host receives.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        BstSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unlike the other hooks, creation is not forwarded to the SDK; only the base class sees it.
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);

    }

    /**
     * Permission results likewise reach only the base class, not the SDK.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
