/*
 * Activity that inflates the main layout, builds an AndroidView bound to itself, and closes itself
 * through exitGame.
 */
package com.melsaro.solitaire.classic;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    public AndroidView androidView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        androidView = new AndroidView(this);
    }

    public void exitGame() {
        finish();
    }
}
