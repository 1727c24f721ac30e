package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Credits screen whose one button goes back to MainActivity.
 */
public class credits extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.credits);

        // This is how to setup 1 button.
        SetupButton(this, R.id.button102, MainActivity.class);
    }
}
