package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button45 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses layout button38, while button38 itself uses layout button45.
        setContentView(R.layout.button38);

        // This is how to setup the buttons.
        SetupButton(this, R.id.button38, splash.class);
        SetupButton(this, R.id.button39, browser.class);

    }
}
