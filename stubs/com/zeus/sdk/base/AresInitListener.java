// Stand-in for the Zeus pay and sign-in SDK's listener (not rebuilt here).
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, AresToken aresToken);

    void onLogout();

    void onSwitchAccount(AresToken aresToken);

    void onPayResult(int code, String msg);
}
