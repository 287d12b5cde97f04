// Stand-in for the Zeus pay SDK (billing is not rebuilt here). It answers unpaid: it holds no paid
// order of its own; only a test adds one to unconfirmedOrders (order id to product id).
package com.zeus.sdk.base;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AresPlatform {
    private static final AresPlatform instance = new AresPlatform();
    public final Map<String, String> unconfirmedOrders = new LinkedHashMap<>();
    public AresInitListener listener;

    public static AresPlatform getInstance() {
        return instance;
    }

    public void init(Activity activity, AresInitListener listener) {
        this.listener = listener;
        listener.onInitResult(0, "pay sdk stand-in inited");
    }

    /** Delivers again, as a success, each paid order that the game has not confirmed yet. */
    public void queryUnconfirmedOrders(Activity activity) {
        for (Map.Entry<String, String> order : new ArrayList<>(unconfirmedOrders.entrySet())) {
            listener.onPayResult(10, new JSONObject().fluentPut("orderID", order.getKey()).fluentPut("productId", order.getValue()).toJSONString());
        }
    }
}
