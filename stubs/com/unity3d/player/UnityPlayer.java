// Stand-in for the Unity engine (not rebuilt here): UnitySendMessage logs what the game receives.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; Unity's UnitySendMessage calls the named method on the named GameObject.
        Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
    }
}
