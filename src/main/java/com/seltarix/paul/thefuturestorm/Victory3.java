/*
 * Shows a Guardian victory screen from the victory3 layout, with three buttons handed to
 * SetupButton, one of them leading to battleGuardian. Like the other Victory screens, it raises
 * the Level shared through MyPrefsFile on each fresh entry. It then writes the level 3 magic
 * message to textView3, or the plain message to textView7.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class Victory3 extends buttonHelper {
    /**
     * Shares the file and the "Level" key with battleBegin and the other Victory screens.
     */
    public static final String PREFS_NAME2 = "MyPrefsFile";

    public int getLevel() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME2, 0);
        int Level = settings.getInt("Level",1);
        return Level;
    }

    public void setLevel(int newLevel){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME2,0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Level",newLevel);
        editor.commit(); }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the button and text view ids below are looked up
        // in it.
        setContentView(R.layout.victory3);

        SetupButton(this,R.id.button999,battleGuardian.class);
        SetupButton(this,R.id.button1000,button33.class);
        SetupButton(this,R.id.button1001,button32.class);

        // The level goes up by one on each entry (not when re-created), so the level 3 message
        // appears only on the win that moves it from 2 to 3.
        int Lv = getLevel();
        if (savedInstanceState == null) Lv++;
        setLevel(Lv);

        if (Lv == 3) {
            TextView textView = (TextView) findViewById(R.id.textView3);
            textView.setText("With one last ferocious attack Elijah strikes down the Guardian! Victory is yours! Elijah defeated the Guardian! Elijah gained over 9,000 exp points! Elijah grew to level " + Lv + "! Elijah learned magic! Elijah can now wield the power of Prophecy! Use it to destroy your enemies! What should Elijah do?");
        }
        else {
            TextView textView = (TextView) findViewById(R.id.textView7);
            textView.setText("With one last ferocious attack Elijah strikes down the Guardian! Victory is yours! Elijah defeated the Guardian! Elijah gained over 9,000 exp points! Elijah grew to level " + Lv + "! What should Elijah do?");
        }
    }
}
