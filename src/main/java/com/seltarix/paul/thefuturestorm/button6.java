package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button returns to splash and the other goes on to button10.
 */
public class button6 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button6);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button12, splash.class);
        SetupButton(this, R.id.button13, button10.class);
    }
}
