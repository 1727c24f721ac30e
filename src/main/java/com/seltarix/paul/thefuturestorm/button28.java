package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Story screen with a single button that leads to battleanimation7.
 */
public class button28 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button28);

        // This is how to setup 1 button.
        SetupButton(this, R.id.button29, battleanimation7.class);

    }
}
