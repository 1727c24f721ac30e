/*
 * Runs the turn-based fight against the Angry Civilian. onCreate starts looping music if the
 * stored Volume is 1 and reads Elijah's health and level from MyPrefsFile. If he is alive it wires
 * the buttons; otherwise it opens the death screen. Each turn takes two taps: an attack, magic or
 * run button applies Elijah's move and shows the continue button, then continue applies the
 * enemy's strike to the stored health and checks for death before victory. Enemy health lives only
 * in this instance, while Elijah's health is kept in storage across battles.
 */
package com.seltarix.paul.thefuturestorm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class battleBegin extends Activity {
    /**
     * attackchoice assigns buttonz, buttonm1 and buttonrun, and taptocontinue assigns buttonc;
     * each listener uses the others, so both methods must run before any tap.
     */
    Button buttonm1,buttonz,buttonrun,buttonc;
    /**
     * Enemy health, reset to 50 for each new instance of this screen.
     */
    int angryHealth = 50;
    /**
     * Fixed at 1 and not read from storage; the damage formulas below use this value, not the
     * stored level.
     */
    int level = 1;
    /**
     * 10 + 89 + 10 = 119 at level 1. This in-memory copy is lowered in taptocontinue, but the text
     * always shows the stored health.
     */
    int elijahHealth = level *10 +89 + 10;
    String enemy = "Angry Civilian";
    Random r = new Random();
    /**
     * Drawn once per instance: nextInt(10) gives 0 to 9, so every attack in one battle does the
     * same damage, between 20 and 29.
     */
    int attackDamage = r.nextInt(10) + 10 + level *10;
    Random rand = new Random();
    /**
     * Also drawn once per instance, 5 to 24, and used for every enemy strike in the battle.
     */
    int enemyDamage = rand.nextInt(20)+5;
    int magicDamage = level * 5 + 30;
    Random rand2 = new Random();
    /**
     * 1 to 3 and fixed for the instance, so every run attempt in one battle has the same outcome;
     * values 2 and 3 leave for the runaway screen.
     */
    int run = rand.nextInt(3) + 1;
    /**
     * Null when the stored Volume is not 1, hence the null checks before each use.
     */
    MediaPlayer mp;
    /**
     * Created only on the death path of onCreate, so that onDestroy can cancel its delayed task.
     */
    Handler handler;

    /**
     * PREFS_NAME and PREFS_NAME2 name the same file, so level, health and volume share one store
     * with the Victory screens.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    public int getLevel() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        int Level = settings.getInt("Level",1);
        return Level;
    }

    public void setLevel(int newLevel){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Level",newLevel);
        editor.commit(); }

    public int getElijahHealth() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Until health is first saved, this defaults to 119, the same formula as the field.
        int ElijahHealth = settings.getInt("elijahHealth",level * 10 +89 + 10);
        return ElijahHealth;
    }

    public void setElijahHealth(int newHealth){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("elijahHealth",newHealth);
        editor.commit(); }

    public static final String PREFS_NAME2 = "MyPrefsFile";

    public int getVolume() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME2, 0);
        // Defaults to 1, so the music plays unless another value has been stored.
        int Volume = settings.getInt("Volume",1);
        return Volume;
    }

    /**
     * Writes the "Volume" key.
     */
    public void setVolume(int newVolume){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME2,0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Volume",newVolume);
        editor.commit(); }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the player only if it exists and is playing; releasing it is left to onDestroy.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }

    }

    @Override
    public void onBackPressed () {
        // Stops the music, opens the splash screen and closes this battle; no health or level is
        // written here.
        if (mp != null) mp.stop();
        finish();
        Intent myIntent2 = new Intent(this,splash.class );
        this.startActivity(myIntent2);
        finish();
        System.gc();
        if (mp != null) mp.stop();
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending death-screen task so it cannot start after this screen is gone.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (mp != null) mp.release();
    }


    public void attackchoice() {
        // Each of the three choice listeners hides all choices and shows buttonc, so exactly one
        // move is made before the enemy answers.
        buttonz = (Button)findViewById(R.id.buttonz);
        buttonz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button buttonz = (Button)findViewById(R.id.buttonz);
                buttonz.setVisibility(View.GONE);
                buttonc.setVisibility(View.VISIBLE);
                buttonm1.setVisibility(View.GONE);
                buttonrun.setVisibility(View.GONE);
                // Can go below zero; the win is checked only when continue is tapped.
                angryHealth = angryHealth - attackDamage;
                TextView textView = (TextView) findViewById(R.id.textView1);
                textView.setText("Elijah attacks with the fury of a thousand suns! The " + enemy + " is hit! " + "The " + enemy + "'s health falls to " + angryHealth + " hp." );
            }
        });

            buttonm1 = (Button)findViewById(R.id.buttonm1);
            buttonm1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button buttonm1 = (Button) findViewById(R.id.buttonm1);
                    buttonm1.setVisibility(View.GONE);
                    buttonc.setVisibility(View.VISIBLE);
                    buttonz.setVisibility(View.GONE);
                    buttonrun.setVisibility(View.GONE);
                    // Reads the shared level written by the Victory screens; writing it back keeps
                    // the same value.
                    int Lv = getLevel();
                    setLevel(Lv);
                    // Magic works only from the shared stored level 3 upward, which a Victory
                    // screen sets. Below that, Elijah takes enemyDamage and the enemy is unharmed.
                    if (Lv < 3) {
                        int EH = getElijahHealth();
                        EH = EH - enemyDamage;
                        setElijahHealth(EH);
                        TextView textView = (TextView) findViewById(R.id.textView1);
                        textView.setText("Elijah tries to attack with magic! But it failed! Elijah needs a level of 3 to wield the power of Prophecy! It just made the " + enemy + " angrier!" + "The " + enemy + " strikes back with a sharp implement! " + "Elijah's health falls to " + EH + " hp.");
                        // If health reaches 0 or less here, the death screen opens straight away;
                        // otherwise the continue tap applies enemyDamage once more.
                        if (EH < 1) {
                            Intent myIntent2 = new Intent(battleBegin.this, death.class);
                            battleBegin.this.startActivity(myIntent2);
                            finish();
                            System.gc();
                            if (mp != null) mp.stop();
                        }
                    } else {
                        // Prophecy lowers the enemy by the fixed magicDamage, which is 35 at level 1.
                        angryHealth = angryHealth - magicDamage;
                        TextView textView = (TextView) findViewById(R.id.textView1);
                        textView.setText("Elijah attacks with the power of Prophecy! Its super effective! Elijah totally took like 20 years off that guys life! The " + enemy + "'s health fell to " + angryHealth + ". Elijah evolved into a Terrible Person!");
                    }
                }
            });

            buttonrun = (Button) findViewById(R.id.buttonrun);
            buttonrun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button buttonrun = (Button) findViewById(R.id.buttonrun);
                    buttonm1.setVisibility(View.GONE);
                    buttonc.setVisibility(View.VISIBLE);
                    buttonz.setVisibility(View.GONE);
                    buttonrun.setVisibility(View.GONE);
                    TextView textView = (TextView) findViewById(R.id.textView1);
                    textView.setText("Elijah tried to run away! But it failed! The battle continues!");
                    // The failure text is set first and stays only when run is 1; otherwise the
                    // runaway screen replaces this one.
                    if (run > 1) {
                        Intent myIntent2 = new Intent(battleBegin.this, runaway.class);
                        battleBegin.this.startActivity(myIntent2);
                        finish();
                        System.gc();
                        if (mp != null) mp.stop();
                    }
                }
            });

    }

    public void taptocontinue() {
        // Must be called together with attackchoice, whose listeners make buttonc visible.
        buttonc = (Button)findViewById(R.id.buttonc);
        buttonc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button buttonc = (Button)findViewById(R.id.buttonc);
                buttonc.setVisibility(View.GONE);
                buttonz.setVisibility(View.VISIBLE);
                buttonm1.setVisibility(View.VISIBLE);
                buttonrun.setVisibility(View.VISIBLE);
                // Changes only the in-memory field; the next three lines change the stored value,
                // which is the one shown and checked.
                elijahHealth = elijahHealth - enemyDamage;
                // For example, with 119 stored and enemyDamage 10, 109 is saved and shown.
                int EH = getElijahHealth();
                EH = EH - enemyDamage;
                setElijahHealth(EH);
                TextView tv = (TextView) findViewById(R.id.textView1);
                tv.setText("The " + enemy + " attacks with significantly less enthusiasm! Elijah is hit! Elijah's health falls to " + EH + " hp.");
                // If both fall on the same turn, only the death screen is started.
                if (EH < 1) {Intent myIntent2 = new Intent( battleBegin.this, death.class );
                    battleBegin.this.startActivity( myIntent2 );
                    finish();
                    System.gc();
                    if (mp != null) mp.stop();
                    return;
                }
                // The enemy's hit has already been stored, so on a win its enemyDamage is added
                // back and Elijah ends the battle with the health he had before this turn.
                if (angryHealth < 1) {
                    TextView textView = (TextView) findViewById(R.id.textView1);
                    textView.setText("Victory is yours!");
                        EH = EH + enemyDamage;
                        setElijahHealth(EH);
                        Intent myIntent = new Intent(battleBegin.this, Victory.class);
                        System.gc();
                    battleBegin.this.startActivity(myIntent);
                        finish();
                        System.gc();
                        if (mp != null) mp.stop();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, because the buttons and text views below are looked up in it.
        setContentView(R.layout.battlebegin);

        int Volume = getVolume();
        if (Volume == 1) {
            mp = MediaPlayer.create(this, R.raw.battle);
            mp.start();
            mp.setLooping(true);
        }

        int EH = getElijahHealth();
        int Lv = getLevel();
        // Writing the read value back stores the default 1 on a first run.
        setLevel(Lv);

        TextView textView = (TextView) findViewById(R.id.textView1);
        // The enemy level in this text is the fixed literal 1.
        textView.setText("Level 1 " + enemy + " has "+ angryHealth + " hp. Level " + Lv + " Elijah has " + EH + " hp. What should Elijah do?");
        // With health at 0 or below from an earlier battle, no buttons are wired and the death
        // screen opens instead.
        if (EH > 0) {
            attackchoice();
            taptocontinue();
        }
        else {
            finish();
            if (mp != null) mp.stop();
            System.gc();
            handler = new Handler();
            // A second death screen is scheduled 1.1 s later; onDestroy cancels it once this
            // finished screen is closed, so only the one started right below opens.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mInHome = new Intent(battleBegin.this,death.class);
                    battleBegin.this.startActivity(mInHome);
                    finish();
                }
            }, 1100);
            Intent myIntent2 = new Intent( this, death.class );
            startActivity( myIntent2 );
            finish();
            System.gc();
            if (mp != null) mp.stop();
        }
        }
}
