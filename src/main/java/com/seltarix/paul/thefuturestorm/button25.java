/*
 * Shows the button25 layout and uses SetupButton to pair button26 with the splash screen and
 * button39 with the browser screen.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button25 extends buttonHelper {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button25);


        SetupButton(this, R.id.button26, splash.class);
        SetupButton(this, R.id.button39, browser.class);
    }
}
