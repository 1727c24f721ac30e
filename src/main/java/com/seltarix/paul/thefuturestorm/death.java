package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Death screen; one button returns to splash and the other goes on to button10.
 */
public class death extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.death);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button41, splash.class);
        SetupButton(this, R.id.button42, button10.class);
    }
}
