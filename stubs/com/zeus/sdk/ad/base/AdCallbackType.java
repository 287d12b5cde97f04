// Stand-in for the Zeus ad SDK's ad event types (not rebuilt here).
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD, CLICK_AD, SHOW_AD, CLOSE_AD
}
