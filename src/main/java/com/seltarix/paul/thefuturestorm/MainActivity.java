package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * Main menu that splash opens: Play starts a new run on button0, Credits opens the credits.
 */
public class MainActivity extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // Play leads to button0, which resets health to 100 and level to 1 for a new run.
        SetupButton(this, R.id.buttonplay, button0.class);
        SetupButton(this, R.id.buttoncredits, credits.class);
    }
}
