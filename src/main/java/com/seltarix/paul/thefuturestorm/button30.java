package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button leads to battleanimation5 and the other to button34.
 */
public class button30 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button30);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button31, battleanimation5.class);
        SetupButton(this, R.id.button32, button34.class);

    }
}
