package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button returns to splash and the other goes on to button10.
 */
public class button3 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button3);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button9, splash.class);
        SetupButton(this, R.id.button10, button10.class);
    }
}
