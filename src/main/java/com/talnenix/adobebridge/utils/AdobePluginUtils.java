package com.talnenix.adobebridge.utils;

import com.unity3d.player.UnityPlayer;

public class AdobePluginUtils {

    /**
     * Hands an event to the engine: the method of the named game object gets the message.
     */
    public static void sendMessageToUnity(String gameObject, String method, String message) {
        // Object and method are matched by name in the engine; the message arrives as one string.
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}
