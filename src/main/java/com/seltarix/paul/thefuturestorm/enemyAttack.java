/*
 * Shows a single enemy-attack message, then moves to battleTurn2 when invisible2 is tapped. The
 * health shown is computed locally and is never saved.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Random;

public class enemyAttack extends buttonHelper {

    int elijahHealth = 100;

    Random rand2 = new Random();

    /**
     * Rolled once, in the range 0..9, when the instance is built, so result2 ends up between 91
     * and 100.
     */
    int value2 = rand2.nextInt(10);
    int result2 = elijahHealth - value2;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.enemyattack);

        TextView textView = (TextView) findViewById(R.id.textView2);
        textView.setText("The Angry Civilian attacks with a pitchfork! Elijah is hit! Elijah's health falls to " +
                result2 + " hp.");

        // This is how to setup 1 button.
        SetupButton(this, R.id.invisible2, battleTurn2.class);
    }
}
