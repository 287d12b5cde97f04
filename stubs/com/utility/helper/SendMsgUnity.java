// Stand-in for the helper library that sends messages to Unity: hands each one on to UnityPlayer.
package com.utility.helper;

import com.unity3d.player.UnityPlayer;

public class SendMsgUnity {
    public static void SendMsgToUnity(String gameObject, String method, String message) {
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}
