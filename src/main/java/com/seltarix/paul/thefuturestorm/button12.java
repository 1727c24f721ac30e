/*
 * Shows the button12 layout and uses the inherited SetupButton helper to pair button17 and
 * button18 with their matching activity classes.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button12 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button12);

        SetupButton(this, R.id.button17, button17.class);
        SetupButton(this, R.id.button18, button18.class);
    }

}
