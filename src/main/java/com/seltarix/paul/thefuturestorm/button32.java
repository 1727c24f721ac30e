package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button leads to button44 and the other to button28.
 */
public class button32 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button32);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button31, button44.class);
        SetupButton(this, R.id.button32, button28.class);
    }
}
