/*
 * Hosts the Unity player and connects a payment SDK and an ad SDK to Unity scripts. onCreate sets
 * up the ad helper, starts the pay platform and the ad SDK with the listener fields below,
 * registers the ad event listener, forwards creation to AresSDK and finally calls checkPay. The
 * listeners turn SDK events into messages for the Unity object "CallbackWrapper", carrying either
 * a JSON string or the SDK's event string. Each lifecycle override calls super and then forwards
 * to AresSDK. A separate microphone permission path stores a Unity target in RequestPermission and
 * answers it from onRequestPermissionsResult with "0", "1" or "2".
 */
package com.dorrivio.amaze;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.utility.helper.SendMsgUnity;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.tools.SdkTools;

@SuppressLint("DefaultLocale")
public class MainActivity extends UnityPlayerActivity {
    public final String TAG = "Unity";
    /**
     * Static so one Toast is shared and reused: a new pay result replaces the text on screen
     * instead of stacking toasts. onDestroy sets it back to null so the next instance builds its
     * own.
     */
    private static Toast toast = null;

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are only
     * forwarded to the SDK.
     */
    private final int REQUEST_PERMISSION = 10086;
    /**
     * Unity object and method that receive the permission answer. Both stay null until
     * RequestPermission runs, so it must be called before a result for REQUEST_PERMISSION arrives.
     */
    private String m_callbackObjName;
    private String m_callbackFunName;
    /**
     * Below API 23 it returns true without using the check, since permissions are granted at
     * install. From API 23 it returns the package manager result, for example false until the user
     * allows RECORD_AUDIO.
     */
    public boolean CheckPermission() {

        //检测app包名是否具有该权限
        boolean granted = (PackageManager.PERMISSION_GRANTED == getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, this.getPackageName()));

        //android6.0以下默认返回true，6.0以上返回granted结果
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || granted);
    }
    /**
     * Calling it again overwrites the stored target, so only the latest Unity callback hears the
     * answer.
     */
    public void RequestPermission(String callbackObjName, String callbackFunName){
        m_callbackObjName = callbackObjName;
        m_callbackFunName = callbackFunName;
        String[] requestParams = new String[] { Manifest.permission.RECORD_AUDIO };

        //安卓6.0以下默认拥有权限，不需要请求，以下方法会自动返回onRequestPermissionResult
        ActivityCompat.requestPermissions(this, requestParams, REQUEST_PERMISSION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this window show over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        AresAdInterface.Init(this);
        Log.d(TAG,"init pay sdk..........");
        // Both SDKs report completion asynchronously through the listener fields, which Unity
        // receives as onAresPaySdkInited and onAresAdSdkInited.
        AresPlatform.getInstance().init(this, m_ZeusPayInitCallbackListener);//初始化支付SDK
        Log.d(TAG,"init ad sdk..........");
        AresAdSdk.getInstance().init(this, m_ZeusAdInitCallbackListener);//初始化广告SDK
        Log.d(TAG,"set ad sdk callback..........");
        AresAdSdk.getInstance().setAdCallbackListener(m_ZeusAdCallbacklistener);//设置广告回调监听
        Log.d(TAG,"call aressdk's oncreate..........");
        AresSDK.getInstance().onCreate();
        AresAdInterface.checkPay();
    }

    /**
     * Handles only VIDEO and INTERSTITIAL events; other ad types send nothing to Unity. One call
     * has a single callback type, so it sends at most one message: a reward, an open or a close.
     */
    private IAdCallbackListener m_ZeusAdCallbacklistener = new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                Log.d(TAG, "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);
                if ((adType == AdType.VIDEO || adType == AdType.INTERSTITIAL) && adCallbackType == AdCallbackType.ON_REWARD) {
                    SendMsgUnity.SendMsgToUnity("CallbackWrapper", "onAresAdReward", eventType);
                }
                else if(adType == AdType.INTERSTITIAL && adCallbackType == AdCallbackType.CLICK_AD){//插屏点击当成激励视频处理回调
                    SendMsgUnity.SendMsgToUnity("CallbackWrapper", "onAresAdReward", eventType);
                }

                // SHOW_AD maps to onAresAdOpened and CLOSE_AD to onAresAdClosed; every other type
                // is dropped here.
                if(adType == AdType.VIDEO || adType == AdType.INTERSTITIAL){
                switch (adCallbackType) {
                    case SHOW_AD:
                        SendMsgUnity.SendMsgToUnity("CallbackWrapper", "onAresAdOpened", eventType);
                        break;
                        case CLOSE_AD:
                        SendMsgUnity.SendMsgToUnity("CallbackWrapper", "onAresAdClosed", eventType);
                        break;
                        default:
                        break;
                    }
                }

            }
        };
        /**
         * Only init and pay results are used; login, logout and account switch are empty, so those
         * events never reach Unity.
         */
        private AresInitListener m_ZeusPayInitCallbackListener = new AresInitListener() {
            @Override
            public void onInitResult(int code, String msg) {
                Log.d(TAG, "inited pay sdk with result.code:" + code + ";msg:" + msg);
                // For example, code 0 with msg "ok" sends {"errcode":0, "errmsg":"ok"}.
                SendMsgUnity.SendMsgToUnity("CallbackWrapper", "onAresPaySdkInited", String.format("{\"errcode\":%d, \"errmsg\":\"%s\"}", code, msg));
            }

            @Override
            public void onLoginResult(int code, AresToken aresToken) {

            }

            @Override
            public void onLogout() {

            }

            @Override
            public void onSwitchAccount(AresToken aresToken) {

            }

            @Override
            public void onPayResult(int code, String msg) {
                Log.d(TAG, "pay result. code:" + code + ";msg:" + msg);
                String showMsg = "";
                String orderId = "";
                String productId = "";
                // Only code 10 parses msg as JSON to read orderID and productId and reports them
                // through SdkTools. With codes 11, 33, 34 or any other code, both ids stay empty,
                // and an unlisted code also leaves showMsg empty.
                switch (code){
                    case 10:
                        showMsg = "支付成功";
                        JSONObject jsonObject = JSON.parseObject(msg);
                        orderId = jsonObject.getString("orderID");
                        productId = jsonObject.getString("productId");
                        SdkTools.gameReceivePayResultEvent(orderId, productId);
                        break;
                    case 11:
                        showMsg = "支付失败";
                        break;
                    case 33:
                        showMsg = "支付取消";
                        break;
                    case 34:
                        showMsg = "未知错误";
                        break;
                }
                // Reuses the shared toast so repeated results update one message.
                if(toast == null) {
                    toast = Toast.makeText(MainActivity.this, showMsg, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(showMsg);
                }
                toast.show();

                // For example, code 33 sends {"errcode":33,"orderID":"","productId":""}, while
                // code 10 carries the parsed ids.
                SendMsgUnity.SendMsgToUnity("CallbackWrapper","onAresPay",String.format("{\"errcode\":%d,\"orderID\":\"%s\",\"productId\":\"%s\"}", code, orderId, productId));
            }
        };

        /**
         * Only the init result is passed on; onAward is empty, so rewards arrive only through
         * m_ZeusAdCallbacklistener.
         */
        private IAdListener m_ZeusAdInitCallbackListener = new IAdListener() {
            @Override
            public void onInitResult(int code, String msg) {
                Log.d(TAG, "inited ares ad sdk ............................");
                SendMsgUnity.SendMsgToUnity("CallbackWrapper", "onAresAdSdkInited", String.format("{\"errcode\":%d, \"errmsg\":\"%s\"}",code, msg));
            }

            @Override
            public void onAward(String aresToken) {

            }
        };

        /**
         * Each override below runs the Unity activity's handler first and then gives AresSDK the
         * same event with the same arguments.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            AresSDK.getInstance().onConfigurationChanged(newConfig);
        }

        @Override
        public void onStart() {
            super.onStart();
            AresSDK.getInstance().onStart();
        }

        @Override
        public void onStop() {
            super.onStop();
            AresSDK.getInstance().onStop();
        }

        @Override
        public void onRestart() {
            super.onRestart();
            AresSDK.getInstance().onRestart();
        }

        @Override
        public void onPause() {
            super.onPause();
            AresSDK.getInstance().onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            AresSDK.getInstance().onResume();
        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            AresSDK.getInstance().onNewIntent(intent);
        }

        @Override
        public void onDestroy() {
            // Clears the static toast so it no longer holds this activity, then exits the ad SDK
            // before AresSDK's own teardown.
            super.onDestroy();
            toast = null;
            AresAdSdk.getInstance().exit();
            AresSDK.getInstance().onDestroy();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
            super.onRequestPermissionsResult(requestCode,permissions, grantResults);

            // Forwarded for every request code before local handling, so SDK-issued requests still
            // reach the SDK.
            AresSDK.getInstance().onRequestPermissionResult(requestCode,permissions, grantResults);//转发给SDK

            switch (requestCode) {
                case REQUEST_PERMISSION://安卓6.0申请权限回调
                    // An empty permissions array, as when the request is interrupted, sends
                    // nothing, and the Unity callback then gets no reply.
                    if(permissions.length > 0){
                        // grantResults is read at the same index i as permissions, because the two
                        // arrays are parallel.
                        for(int i = 0; i < permissions.length; i++) {
                            if(Manifest.permission.RECORD_AUDIO.equals(permissions[i])){
                                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                                {
                                    UnityPlayer.UnitySendMessage(m_callbackObjName, m_callbackFunName, "0");
                                } else {
                                    //已勾选禁止后不再询问时返回2，否则返回1
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                            Manifest.permission.RECORD_AUDIO)) {
                                        UnityPlayer.UnitySendMessage(m_callbackObjName, m_callbackFunName, "2");
                                    } else {
                                        UnityPlayer.UnitySendMessage(m_callbackObjName, m_callbackFunName, "1");
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }

    }
