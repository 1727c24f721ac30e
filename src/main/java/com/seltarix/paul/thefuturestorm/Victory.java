/*
 * Shows the screen after beating the Angry Civilian and, on each fresh entry, advances two stored
 * counters: a battle count in its own preferences file and the Level shared with the battle and
 * other Victory screens. The battle count decides where button29 leads. The new level decides
 * which text view gets the victory message, and the magic text appears only at level 3.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Victory extends buttonHelper {
    /**
     * Same file name the battle screen uses, so "Level" here is the value its magic check reads.
     */
    public static final String PREFS_NAME2 = "MyPrefsFile";
    Button button29;

    /**
     * Returns the stored level, or 1 before any level has been saved.
     */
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

    /**
     * Names a preferences file separate from MyPrefsFile; the count is kept there under a key of
     * the same name.
     */
    public static final String BATTLE_COUNT = "BattleCount";

    /**
     * Defaults to 1 when no count has been saved yet.
     */
    public int getBattleCount() {
        SharedPreferences settings = getSharedPreferences(BATTLE_COUNT, 0);
        int BattleCount = settings.getInt("BattleCount",1);
        return BattleCount;
    }

    public void setBattleCount(int newBattleCount){
        SharedPreferences settings = getSharedPreferences(BATTLE_COUNT,0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("BattleCount",newBattleCount);
        editor.commit(); }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.victory);

        // The count is raised on every new entry to this screen, not when it is re-created. Since
        // the default is 1, the first stored value is 2, so the BC == 1 branch only runs if 0 was
        // stored before.
        int BC = getBattleCount();
        if (savedInstanceState == null) BC++;
        // Written back even when unchanged after re-creation, so the stored count matches what the
        // branches below test.
        setBattleCount(BC);
        if (BC == 1) {
            // Only in this case does button29 get its own listener, which opens battleanimation2
            // and closes this screen.
            button29 = (Button)findViewById(R.id.button29);
            button29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(Victory.this, battleanimation2.class);
                    Victory.this.startActivity(myIntent);
                    finish();
                    System.gc();
                }
            });
        }
        if (BC > 1) {
            // From the second counted entry on, button29 is handed to the inherited SetupButton
            // with battleBegin as its target.
            SetupButton(this, R.id.button29, battleBegin.class);
        }

        SetupButton(this, R.id.button30, button30.class);

        // Each new entry to this screen raises the shared level by one; re-creating it, for
        // example on rotation, keeps the level it has.
        int Lv = getLevel();
        if (savedInstanceState == null) Lv++;
        setLevel(Lv);

        // Exactly 3: later wins at level 4 or higher use the plain message in textView2.
        if (Lv == 3) {
            TextView textView = (TextView) findViewById(R.id.textView1);
            textView.setText("With one last ferocious attack Elijah strikes down the Angry Civilian! Victory is yours! Elijah defeated the Angry Civilian! Elijah gained over 9,000 exp points! Elijah grew to level " + Lv + "! Elijah learned magic! Elijah can now wield the power of Prophecy! Use it to destroy your enemies! What should Elijah do?");
        }
        else {
            TextView textView = (TextView) findViewById(R.id.textView2);
            textView.setText("With one last ferocious attack Elijah strikes down the Angry Civilian! Victory is yours! Elijah defeated the Angry Civilian! Elijah gained over 9,000 exp points! Elijah grew to level " + Lv + "! What should Elijah do?");
        }
    }




}
