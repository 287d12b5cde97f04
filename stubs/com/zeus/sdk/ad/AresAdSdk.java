// Stand-in for the Zeus ad SDK (ad services are not rebuilt here): init answers at once, the ad
// callback listener is kept for the SDK's ad events.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AresAdSdk {
    private static final AresAdSdk instance = new AresAdSdk();
    public IAdCallbackListener adCallbackListener;

    public static AresAdSdk getInstance() {
        return instance;
    }

    public void init(Activity activity, IAdListener listener) {
        listener.onInitResult(0, "ad sdk stand-in inited");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        adCallbackListener = listener;
    }

    public void exit() {
        Log.i("AresAdSdk", "exit");
    }
}
