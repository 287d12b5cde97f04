// Stand-in for the Zeus ad SDK's ad types (not rebuilt here).
package com.zeus.sdk.ad.base;

public enum AdType {
    VIDEO, INTERSTITIAL
}
