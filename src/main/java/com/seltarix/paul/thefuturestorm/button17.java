/*
 * Shows the button17 layout and uses SetupButton to pair button19 with button19 and the button20
 * id with the button28 class.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button17 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button17);

        SetupButton(this, R.id.button19, button19.class);
        SetupButton(this, R.id.button20, button28.class);
    }
}
