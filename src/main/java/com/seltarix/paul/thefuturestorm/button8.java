package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Story screen with a single button that leads to button6.
 */
public class button8 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button8);

        // This is how to setup 1 button.
        SetupButton(this, R.id.button16, button6.class);
    }
}
