/*
 * Shows a menu layout and pairs three button ids with activity classes through SetupButton, one of
 * them the battleanimation screen. It resets saved progress to health 100 and level 1. The getters
 * and setters read and commit the 'Level' and 'elijahHealth' ints in the 'MyPrefsFile'
 * preferences, which both constants name and which button23 also reads.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public class button0 extends buttonHelper {

    public static final String PREFS_NAME2 = "MyPrefsFile";
    public static final String PREFS_NAME = "MyPrefsFile";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button0);
        SetupButton(this, R.id.button, battleanimation.class);
        Log.v("ME","About to move to battle animation class");
        SetupButton(this, R.id.button2, button2.class);
        SetupButton(this, R.id.button3, button3.class);

        // Opening this screen starts the player again from full health, whatever a previous battle
        // saved.
        setElijahHealth(100);
        getElijahHealth();

        getLevel();
        int Lv = 1;
        setLevel(Lv);

    }


    public int getLevel() {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // The default 1 applies only when the key has never been written.
        int Lv = settings.getInt("Level", 1);

        return Lv;

    }


    public void setLevel(int newLevel) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Level", newLevel);


        // commit writes synchronously, so a read right after it sees the new value.
        editor.commit();
    }


    public int getElijahHealth() {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // The default of 100 matches the value onCreate writes.
        int elijahHealth = settings.getInt("elijahHealth", 100);

        return elijahHealth;

    }


    public void setElijahHealth(int newHealth) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("elijahHealth", newHealth);


        editor.commit();

    }

}
