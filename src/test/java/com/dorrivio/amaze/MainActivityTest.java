/*
 * Drives MainActivity under Robolectric and checks, through log lines, what reaches the game and
 * the Ares SDKs. UnityPlayer lines record each message the game gets, and AresSDK and AresAdSdk
 * lines record lifecycle and permission calls. The SDK singletons expose the listeners the
 * activity stored, so tests fire ad and pay events directly. Most tests call start first: a
 * started activity has registered those listeners and sent the two init messages that
 * unityAfterStart skips.
 */
package com.dorrivio.amaze;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.Toast;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * First UnityPlayer line after start: the first test expects the pay SDK's init answer to come
     * before the ad SDK's.
     */
    private static final String INITED = "CallbackWrapper.onAresPaySdkInited: {\"errcode\":0, \"errmsg\":\"pay sdk stand-in inited\"}";

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** What the game received after the two init messages. */
    private static List<String> unityAfterStart() {
        // Drops the two init messages a start sends; with fewer than two entries subList throws
        // IndexOutOfBoundsException.
        List<String> unity = logs("UnityPlayer");
        return unity.subList(2, unity.size());
    }

    /**
     * setup runs create, start, post-create, resume and visible, so onCreate, onStart and onResume
     * have all reached the SDK when it returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsAboveLockScreenAndInitsTheSdks() {
        MainActivity activity = start();
        assertEquals(List.of(INITED, "CallbackWrapper.onAresAdSdkInited: {\"errcode\":0, \"errmsg\":\"ad sdk stand-in inited\"}"), logs("UnityPlayer"));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertEquals("onCreate", logs("AresSDK").get(0));
    }

    @Test
    public void adEventsReachTheGame() {
        start();
        // The listener the activity registered through setAdCallbackListener; calling it fires ad
        // events directly.
        IAdCallbackListener ads = AresAdSdk.getInstance().adCallbackListener;
        ads.onAdCallback(AdType.VIDEO, AdCallbackType.ON_REWARD, "r1");
        ads.onAdCallback(AdType.INTERSTITIAL, AdCallbackType.CLICK_AD, "c1");
        ads.onAdCallback(AdType.VIDEO, AdCallbackType.CLICK_AD, "c2");
        ads.onAdCallback(AdType.VIDEO, AdCallbackType.SHOW_AD, "s1");
        ads.onAdCallback(AdType.INTERSTITIAL, AdCallbackType.CLOSE_AD, "x1");
        // The expectation encodes the mapping: ON_REWARD gives onAresAdReward, and CLICK_AD gives
        // onAresAdReward only for INTERSTITIAL, so c2 sends nothing; SHOW_AD gives onAresAdOpened
        // and CLOSE_AD gives onAresAdClosed, each with the event string as message.
        assertEquals(List.of("CallbackWrapper.onAresAdReward: r1", "CallbackWrapper.onAresAdReward: c1",
                "CallbackWrapper.onAresAdOpened: s1", "CallbackWrapper.onAresAdClosed: x1"), unityAfterStart());
    }

    @Test
    public void payResultsAreToastedConfirmedAndSentToTheGame() {
        start();
        AresPlatform platform = AresPlatform.getInstance();
        AresInitListener pay = platform.listener;
        // Registers o1 as paid but unconfirmed, so the test can see it confirmed after the result.
        platform.unconfirmedOrders.put("o1", "p1");
        pay.onPayResult(10, "{\"orderID\":\"o1\",\"productId\":\"p1\"}");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The map is empty again, so the code 10 result led to o1's confirmation.
        assertTrue(platform.unconfirmedOrders.isEmpty());
        // Kept to show later that every result reuses this one Toast object.
        Toast toast = ShadowToast.getLatestToast();
        pay.onPayResult(11, "failed");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // For an unknown code such as 99, the expected toast text is empty and no new Toast object
        // appears.
        pay.onPayResult(99, "odd");
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertSame(toast, ShadowToast.getLatestToast());
        // Only code 10 carries order data; for 11 and 99 the message is not parsed, and orderID
        // and productId are sent empty with the code as errcode.
        assertEquals(List.of("CallbackWrapper.onAresPay: {\"errcode\":10,\"orderID\":\"o1\",\"productId\":\"p1\"}",
                "CallbackWrapper.onAresPay: {\"errcode\":11,\"orderID\":\"\",\"productId\":\"\"}",
                "CallbackWrapper.onAresPay: {\"errcode\":99,\"orderID\":\"\",\"productId\":\"\"}"), unityAfterStart());
    }

    @Test
    public void startDeliversEachUnconfirmedPaidOrderOnce() {
        // Queued before start, so only the startup path can deliver it.
        AresPlatform.getInstance().unconfirmedOrders.put("o2", "p2");
        start();
        assertEquals(List.of("CallbackWrapper.onAresPay: {\"errcode\":10,\"orderID\":\"o2\",\"productId\":\"p2\"}"), unityAfterStart());
        // Confirmed during delivery, so the next start has nothing to send.
        assertTrue(AresPlatform.getInstance().unconfirmedOrders.isEmpty());
        // Clearing lets unityAfterStart drop the second start's two init messages.
        ShadowLog.clear();
        start();
        assertEquals(List.of(), unityAfterStart());
    }

    @Test
    public void checkPermissionFollowsTheGrant() {
        MainActivity activity = start();
        assertTrue(activity.CheckPermission());
        // Empties the package's requested permission list, after which CheckPermission is expected
        // to report false.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).requestedPermissions = new String[0];
        assertFalse(activity.CheckPermission());
    }

    @Test
    public void permissionAnswersReachTheSdkAndTheRequester() {
        MainActivity activity = start();
        activity.RequestPermission("Obj", "Fn");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 10086 is the request code the results below must carry to reach the game.
        assertEquals(10086, request.requestCode);
        assertArrayEquals(new String[] {RECORD_AUDIO}, request.requestedPermissions);
        String[] mic = {RECORD_AUDIO};
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // Trace: granted sends 0; denied while a rationale should be shown sends 1; denied with no
        // rationale sends 2; request code 7 and the empty arrays send nothing to Obj.Fn.
        activity.onRequestPermissionsResult(10086, mic, new int[] {PERMISSION_GRANTED});
        packageManager.setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        activity.onRequestPermissionsResult(10086, mic, new int[] {PERMISSION_DENIED});
        packageManager.setShouldShowRequestPermissionRationale(RECORD_AUDIO, false);
        activity.onRequestPermissionsResult(10086, mic, new int[] {PERMISSION_DENIED});
        activity.onRequestPermissionsResult(7, mic, new int[] {PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(10086, new String[0], new int[0]);
        assertEquals(List.of("Obj.Fn: 0", "Obj.Fn: 1", "Obj.Fn: 2"), unityAfterStart());
        List<String> sdk = logs("AresSDK");
        // All five results, whatever their code, still reach the SDK unchanged; 0 and -1 are
        // PERMISSION_GRANTED and PERMISSION_DENIED.
        assertEquals(List.of("onRequestPermissionResult 10086 [android.permission.RECORD_AUDIO] [0]",
                "onRequestPermissionResult 10086 [android.permission.RECORD_AUDIO] [-1]",
                "onRequestPermissionResult 10086 [android.permission.RECORD_AUDIO] [-1]",
                "onRequestPermissionResult 7 [android.permission.RECORD_AUDIO] [0]",
                "onRequestPermissionResult 10086 [] []"), sdk.subList(sdk.size() - 5, sdk.size()));
    }

    @Test
    public void lifecycleReachesTheSdkAndDestroyExitsTheAdSdkFirst() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        controller.pause().stop().restart().resume();
        Intent intent = new Intent("again");
        activity.onNewIntent(intent);
        activity.onActivityResult(1, 2, null);
        Configuration config = new Configuration();
        activity.onConfigurationChanged(config);
        controller.pause().stop().destroy();
        // Tags starting with Ares merge AresSDK and AresAdSdk lines into one ordered list.
        List<String> sdk = ShadowLog.getLogs().stream().filter(log -> log.tag.startsWith("Ares"))
                .map(log -> log.msg).collect(Collectors.toList());
        // Expected order: each lifecycle step is forwarded once, a restart runs onRestart, onStart
        // and onResume, and the ad SDK's exit comes before onDestroy.
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent " + intent, "onActivityResult 1 2 null", "onConfigurationChanged " + config,
                "onPause", "onStop", "exit", "onDestroy"), sdk);
    }
}
