/*
 * Shows the button2 layout and pairs three button ids with activity classes through SetupButton,
 * one of them the battleBegin screen.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class button2 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button2);

        SetupButton(this, R.id.button6, button6.class);
        SetupButton(this, R.id.button7, battleBegin.class);
        SetupButton(this, R.id.button8, button8.class);
    }
}
