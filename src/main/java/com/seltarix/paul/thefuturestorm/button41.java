package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button returns to splash and the other opens browser.
 */
public class button41 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button41);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button17, splash.class);
        SetupButton(this, R.id.button18, browser.class);

    }
}
