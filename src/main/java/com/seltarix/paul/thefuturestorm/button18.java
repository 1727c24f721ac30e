/*
 * Shows the button18 layout and uses SetupButton to pair the button27 id with the button26 class.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button18 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button18);

        SetupButton(this, R.id.button27, button26.class);
    }
}
