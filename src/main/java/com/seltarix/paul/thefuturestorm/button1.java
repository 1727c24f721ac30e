/*
 * Shows the button1 layout and pairs button4 and button5 with their activity classes through the
 * inherited SetupButton helper.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button1 extends buttonHelper {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button1);

        SetupButton(this, R.id.button4, button4.class);
        SetupButton(this, R.id.button5, button5.class);
    }
}
