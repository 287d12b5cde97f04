// Stand-in for the Zeus pay SDK's tools (billing is not rebuilt here): the game confirms an order.
package com.zeus.sdk.tools;

import com.zeus.sdk.base.AresPlatform;

public class SdkTools {
    public static void gameReceivePayResultEvent(String orderId, String productId) {
        AresPlatform.getInstance().unconfirmedOrders.remove(orderId);
    }
}
