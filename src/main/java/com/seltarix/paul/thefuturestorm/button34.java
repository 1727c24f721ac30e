package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Story screen with a single button that leads to button36.
 */
public class button34 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button34);

        // This is how to setup 1 button.
        SetupButton(this, R.id.button36, button36.class);

    }
}
