/*
 * Shows the Guardian victory screen from the victory5 layout, hands its two buttons to the
 * inherited SetupButton with their target screens, and raises the Level stored in MyPrefsFile, the
 * same key the battle screen's magic check reads. The new level picks the text view: textView3
 * with the magic message at exactly level 3, textView7 otherwise.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class Victory2 extends buttonHelper {

    /**
     * Same file name as the battle screen's PREFS_NAME, so both read and write one "Level" value.
     */
    public static final String PREFS_NAME2 = "MyPrefsFile";

    public int getLevel() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME2, 0);
        // Defaults to 1 before any level has been saved.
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
        setContentView(R.layout.victory5);

        SetupButton(this,R.id.button29,button23.class);
        SetupButton(this,R.id.button30, button43.class);

        // The level goes up by one each time this screen is entered (not when it is re-created),
        // for example from 2 to 3, which shows the magic text.
        int Lv = getLevel();
        if (savedInstanceState == null) Lv++;
        // Stored at once with commit, so the next screen reads the raised level.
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
