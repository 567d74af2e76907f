/*
 * Turns JSON messages from Unity into activity actions and sends JSON back to a Unity object. Each
 * message names a bridge and a method: app/exit exits the game, close/splash hides the splash
 * overlay, and share opens a share chooser.
 */
package com.melsaro.solitaire.classic;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class NativeBridge {
    public static final String KeyBridge = "bridge";
    public static final String KeyMethod = "method";

    public static final String MethodCloseSplash = "splash";
    public static final String BridgeClose = "close";

    public static final String MethodAppExit = "exit";
    public static final String BridgeApp = "app";


    public static void onReceiveUnityMsg(UnityPlayerActivity ctx, String msgBody) {
        try {
            // Malformed JSON throws here and lands in the catch, so bad messages are only logged.
            JSONObject json = new JSONObject(msgBody);
            // optString gives an empty string for a missing key, so absent fields match no branch
            // and do nothing.
            String bridge = json.optString(KeyBridge);
            String method = json.optString(KeyMethod);

            if (BridgeApp.equals(bridge)) {
                if (MethodAppExit.equals(method)) {
                    ctx.exitGame();
                }
            } else if (BridgeClose.equals(bridge)) {
                if (MethodCloseSplash.equals(method)) {
                    ctx.androidView.hideSplash();
                }
            } else {
                if(bridge.equals("share")) {
                    shareLink(ctx, json.optString("url"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendMsgToUnity(JSONObject json) {
        // Targets the Unity GameObject named NativeBridge and its RecvMsgFromNative method,
        // passing the JSON as text.
        UnityPlayer.UnitySendMessage("NativeBridge", "RecvMsgFromNative", json.toString());
    }

    private static void shareLink(Activity context, String link) {
        // A missing url arrives as an empty string, so it shares nothing.
        if (!link.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, link);

            // Let the user pick the target app from the system chooser
            context.startActivity(Intent.createChooser(intent, "Share to："));
        }
    }
}
