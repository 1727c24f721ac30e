/*
 * Shows the button21 layout and uses SetupButton to pair the button22 id with the splash class.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button21 extends buttonHelper {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button21);

        SetupButton(this, R.id.button22, splash.class);
    }
}
