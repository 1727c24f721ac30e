package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button leads to button12 and the other to button13.
 */
public class button4 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button4);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button12, button12.class);
        SetupButton(this, R.id.button13, button13.class);
    }
}
