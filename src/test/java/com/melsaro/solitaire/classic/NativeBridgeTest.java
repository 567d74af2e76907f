/*
 * Robolectric tests that feed NativeBridge message strings and check the activity's views, its
 * finishing state, the intents it starts and what reaches the Unity log.
 */
package com.melsaro.solitaire.classic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly created activity.
     */
    UnityPlayerActivity ctx = Robolectric.setupActivity(UnityPlayerActivity.class);

    void send(String msg) {
        NativeBridge.onReceiveUnityMsg(ctx, msg);
    }

    @Test
    public void startShowsSplash() {
        assertTrue(ctx.androidView.splash.isShown());
    }

    @Test
    public void closeHidesSplash() {
        // Messages use unquoted keys and values, which org.json's lenient parser accepts.
        send("{bridge:close,method:splash}");
        assertFalse(ctx.androidView.root.isShown());
    }

    @Test
    public void exitFinishes() {
        send("{bridge:app,method:exit}");
        assertTrue(ctx.isFinishing());
    }

    @Test
    public void shareLink() {
        // An empty url must start nothing, so the next started activity can only come from the
        // second message.
        send("{bridge:share,url:''}");
        assertNull(shadowOf(ctx).getNextStartedActivity());
        send("{bridge:share,url:'http://x'}");
        // The started intent carries the real send intent in EXTRA_INTENT, so it is unpacked
        // before checking.
        Intent shared = shadowOf(ctx).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("http://x", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendMsgToUnity() throws Exception {
        NativeBridge.sendMsgToUnity(new JSONObject("{a:1}"));
        // UnitySendMessage logs under tag Unity as object.method: message, and JSONObject.toString
        // quotes the key.
        assertEquals("NativeBridge.RecvMsgFromNative: {\"a\":1}", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }
}
