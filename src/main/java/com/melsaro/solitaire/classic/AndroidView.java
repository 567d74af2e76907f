/*
 * Looks up the activity's overlay view and splash image once at construction, and hides the
 * overlay by posting to the UI thread.
 */
package com.melsaro.solitaire.classic;

import android.view.View;
import android.widget.ImageView;

public class AndroidView {
    private UnityPlayerActivity ctx;

    public final View root;
    public final ImageView splash;

    public AndroidView(UnityPlayerActivity ctx) {
        this.ctx = ctx;
        this.root = ctx.findViewById(R.id.android_view);
        this.splash = ctx.findViewById(R.id.splash);
    }

    public void hideSplash() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE hides the whole overlay, splash included, and frees its layout space.
                root.setVisibility(View.GONE);
            }
        });
    }
}
