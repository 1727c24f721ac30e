/*
 * Shows the button19 layout and uses SetupButton to pair the button24 id with the button24 class.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button19 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button19);

        SetupButton(this, R.id.button24, button24.class);
    }
}
