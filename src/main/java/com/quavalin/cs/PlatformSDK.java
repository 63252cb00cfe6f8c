/*
 * Connects the game to the QYManager SDK. Initialization starts in onCreate, and login waits until
 * both the SDK has reported a successful init and the game has asked to log in; whichever of the
 * two happens last triggers the login. Login and logout results go to the game listener as
 * numbered events with a JSON payload. Payment and role-info requests arrive as JSON strings and
 * are converted into SDK objects. Activity lifecycle, back-press and result callbacks are
 * forwarded to the SDK using the activity context.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quavalin.vo.PayVo;
import com.quavalin.vo.SunUserInfoVo;
import com.obmebex.sdkall.QYManager;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;

import java.util.Objects;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformSDK extends BasePlatformSDK {

    final String TAG = "cn_qy_sdk_test";
    /**
     * sdkInited is set only by onInit, loadResFinish marks that the game has requested login, and
     * retry allows exactly one re-initialization after a failed init.
     */
    private boolean sdkInited = false, loadResFinish = false, retry = true;


    /**
     * Receives all SDK results for init, login, logout, pay and exit, and turns them into game
     * events or process actions.
     */
    SDKListener mListener = new SDKListener() {
        @Override
        public void onInit(int statusCode) {
            Log.w(TAG, "onInitSDK --" + statusCode);
            sdkInited = (statusCode == 0);
            // If login was requested before init completed, it is resumed here; after a failed
            // init, sdkLogin just logs and returns. For example, with status -1 and a pending
            // login, sdkLogin logs "not init sdk", retry becomes false and init runs once more; a
            // second failure does not retry.
            if (loadResFinish) {
                sdkLogin();
            }
            if (!sdkInited && retry) {
                retry = false;
                Log.w(TAG, "retry InitSDK --");
                sdkInit();
            }

        }

        @Override
        public void onLogin(Object info, int statusCode) {
            if (statusCode == 0) {
                Log.w(TAG, "onLogin success--" + info.toString());
                // On status 0 the payload is treated as a CallbackInfo holding the user id,
                // platform id, timestamp and sign.
                CallbackInfo callbackInfo = (CallbackInfo) info;
                JSONObject jObj = new JSONObject();
                try {
                    jObj.put("isOk", true);
                    jObj.put("channelName", channelName);
                    jObj.put("userName", callbackInfo.userId);
                    jObj.put("ext", callbackInfo.platformId);
                    jObj.put("timestamp", callbackInfo.timestamp);
                    jObj.put("sign", callbackInfo.sign);
                    jObj.put("packageName", "cn_qy");

                    // Event code 0 carries the login payload to the listener installed through
                    // setSdkCompletionListener.
                    mSdkEventListener.onSdkEvent(0, jObj);

                } catch (JSONException e) {
                    Log.w(TAG, "onLogin success error --", e);
                }
            } else {
                Log.w(TAG, "onLogin fail-- statusCode" + statusCode + "---" + info.toString());
            }
        }

        @Override
        public void onLogout(int statusCode) {
            Log.w(TAG, "onLogout --" + statusCode);
            if (statusCode == 0) {
                // Event code 3 tells the game about a successful logout; failed logouts are only
                // logged.
                mSdkEventListener.onSdkEvent(3, null);
            }
        }

        @Override
        public void onPay(int statusCode) {
            // A successful payment produces no event here. Each failure is only logged: codes -31
            // to -34 get specific messages, and any other code keeps the generic one.
            if (statusCode == 0) {
                return;
            } else {
                String errorMsg = "支付失败";
                if (statusCode == -31) {
                    errorMsg = "支付参数不足";
                } else if (statusCode == -32) {
                    errorMsg = "支付参数中回掉地址不符合";
                } else if (statusCode == -33) {
                    errorMsg = "尚未登陆";
                } else if (statusCode == -34) {
                    errorMsg = "支付订单获取失败";
                }
                Log.w(TAG, "onPay--" + errorMsg);
            }
        }

        @Override
        public void onExit(int statusCode) {
            // Only status 0 exits: the SDK is destroyed, the activity is finished and the process
            // is killed. Any other status leaves the game running.
            if (statusCode == 0) {
                QYManager.getInstance().sdkDestroy();
                mContext.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };

    public PlatformSDK(Activity activity, EgretNativeAndroid egretAndroid) {
        super(activity, egretAndroid);
        // This channel name is also copied into every login payload.
        channelName = "cn_qy";
        isLogin = false;
    }

    public void setSdkCompletionListener(BasePlatformSDK.OnSdkEventListener onSdkEventListener) {
        mSdkEventListener = onSdkEventListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init is asynchronous, so the game may request login before onInit arrives; loadResFinish
        // covers that case.
        sdkInit();
    }

    protected void sdkInit() {
        SdkInitInfo sdkInitInfo = new SdkInitInfo();
        sdkInitInfo.setmCtx(mContext);
        QYManager.getInstance().init(sdkInitInfo, mListener);
    }

    @Override
    public void sdkLogin() {
        // The request is recorded before the init check so that a later successful onInit can
        // complete it.
        loadResFinish = true;
        if (!sdkInited) {
            Log.e(TAG, "not init sdk");
            return;
        }
        QYManager.getInstance().login();
    }

    @Override
    public void sdkLogout() {
        QYManager.getInstance().logout();
    }

    @Override
    public void sdkPay(String orderInfo) {
        try {
            // A JSON parse failure is caught below and no payment is started.
            PayVo info = PayVo.trans(orderInfo);
            QYPayInfo pay = new QYPayInfo();
            pay.setCpOrderId(info.cpOrderId);
            pay.setRoleId(info.roleId);
            pay.setRoleName(info.roleName);
            pay.setCallBackStr(info.extraData);
            pay.setProductId(info.productId);
            // amount must be a whole-number string; for example "600" becomes 600.
            pay.setMoney(Integer.parseInt(info.amount));
            pay.setPayType(1);
            pay.setMoreCharge(0);
            pay.setProductName(info.productName);
            pay.setRate(info.ratio);
            pay.setGameGold("钻石");
            QYManager.getInstance().pay(pay);
        } catch (JSONException e) {
            Log.e(TAG, "sdkPay json解析出错", e);
        }
    }

    @Override
    protected void onStart() {
        // Each lifecycle hook calls the base class first and then forwards the same event to the
        // SDK.
        super.onStart();
        QYManager.getInstance().onStart(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QYManager.getInstance().onResume(mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QYManager.getInstance().onPause(mContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QYManager.getInstance().onStop(mContext);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QYManager.getInstance().onReStart(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QYManager.getInstance().sdkDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QYManager.getInstance().onActivityResult(mContext, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QYManager.getInstance().onNewIntent(mContext, intent);
    }

    @Override
    public void subUserInfo(String info) {
        try {
            SunUserInfoVo extraData = SunUserInfoVo.trans(info);
            int action;
            // Only game actions 0, 1 and 2 are reported to the SDK; any other action is ignored.
            if (extraData.action == 0 || extraData.action == 1 || extraData.action == 2) {
                RoleInfos roleInfos = new RoleInfos();
                roleInfos.setRoleName(extraData.roleName);
                roleInfos.setRoleId(extraData.roleId);
                roleInfos.setRoleLevel("" + extraData.gameLv);
                roleInfos.setServerName(extraData.zoneName);
                roleInfos.setServerId(extraData.zoneId);
                roleInfos.setCreateRoleTime("" + extraData.roleCTime);
                roleInfos.setRoleUpLevelTime("" + extraData.nowTime);
                // A guild name exactly equal to "无" is sent as "无公会". Objects.equals also accepts
                // a null guildName, which is passed on unchanged.
                roleInfos.setPartyName(Objects.equals(extraData.guildName, "无") ? "无公会" : extraData.guildName);
                roleInfos.setVip("" + extraData.vipLv);
                roleInfos.setBalance("0");
                roleInfos.setFightPower("" + extraData.power);
                // The game's action codes map to SDK info types 0→1, 1→2 and 2→0; for example,
                // action 1 is sent as info type 2.
                switch (extraData.action) {
                    case 0:
                        action = 1;
                        break;
                    case 1:
                        action = 2;
                        break;
                    case 2:
                        action = 0;
                        break;
                    default:
                        action = 1;
                        break;
                }
                roleInfos.setInfoType(action);
                Log.e(TAG, "subUserInfo--  action:" + action + ",info:" + roleInfos.toString());
                QYManager.getInstance().sdkRoleInfo(roleInfos);
            }
        } catch (JSONException e) {
            Log.e(TAG, "subUserInfo json报错:", e);
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling is not called. Exit goes through the SDK, and its onExit with
        // status 0 ends the process.
        QYManager.getInstance().sdkExit();
    }

    @Override
    public void switchAccount() {
        Log.e(TAG, "call switchAccount");
        QYManager.getInstance().sdkSwitchUser();
    }
}
