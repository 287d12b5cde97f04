/*
 * Keeps the Activity passed to Init in a static field so checkPay can ask AresPlatform to
 * redeliver unconfirmed paid orders; Init must run before checkPay.
 */
package com.dorrivio.amaze;

import android.app.Activity;

import com.zeus.sdk.base.AresPlatform;

public class AresAdInterface {
    private static Activity m_activity;

    public static void Init(Activity activity) {
        m_activity = activity;
    }

    /**
     * Each paid order that the game has not yet confirmed comes back through the pay listener's
     * onPayResult(10, ...), so MainActivity hands it to the game again.
     */
    public static void checkPay() {
        AresPlatform.getInstance().queryUnconfirmedOrders(m_activity);
    }
}
