package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Battle intro screen; the attack button leads to battleanimation2 and the magic button leads to
 * button13.
 */
public class button7 extends buttonHelper {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button7);

        TextView textView = (TextView) findViewById(R.id.textView2);
        // The health figures are fixed text and are not read from shared preferences.
        textView.setText("Angry Civilian wants to fight!" +
                "Angry Civilian has 100 hp. Elijah has 50 hp. What should Elijah do?");

        // This is how to setup the buttons.
        SetupButton(this, R.id.buttona, battleanimation2.class);
        SetupButton(this, R.id.buttonm, button13.class);
    }
}
