// Stand-in for the Zeus ad SDK's init listener (not rebuilt here).
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String aresToken);
}
