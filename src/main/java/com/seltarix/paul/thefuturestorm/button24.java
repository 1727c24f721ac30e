/*
 * Shows the button24 layout and uses SetupButton to pair the button25 id with the button25 class.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button24 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button24);

        SetupButton(this, R.id.button25, button25.class);

    }
}
