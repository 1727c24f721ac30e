/*
 * Shows the button13 layout and pairs button23 with battleanimation6 and button28 with button28
 * through the inherited SetupButton helper.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button13 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button13);

        SetupButton(this, R.id.button23, battleanimation6.class);
        SetupButton(this, R.id.button28, button28.class);
    }
}
