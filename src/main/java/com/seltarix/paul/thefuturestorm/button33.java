package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Choice screen; one button leads to button34 and the other to button28.
 */
public class button33 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button33);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button34, button34.class);
        SetupButton(this, R.id.button35, button28.class);
    }
}
