// Stand-in for the Zeus ad SDK's ad event listener (not rebuilt here).
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}
