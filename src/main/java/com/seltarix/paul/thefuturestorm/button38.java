package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button38 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses layout button45, while button45 itself uses layout button38.
        setContentView(R.layout.button45);

        // This is how to setup 1 button.
        SetupButton(this, R.id.button38, button45.class);

    }
}
