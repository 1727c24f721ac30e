/*
 * Runs a turn-based battle against a 'Guardian' enemy: the player picks attack, magic or run, then
 * taps continue to take the enemy's counterattack. Enemy health lives only in the angryHealth
 * field. The player's health and level are read from and committed to the shared 'MyPrefsFile'
 * preferences, so health carries over to other screens. onCreate must call attackchoice and
 * taptocontinue before any tap, because each method's handlers show or hide buttons that the other
 * method stores. The battle ends by starting death, Victory2 or runaway3, or splash on Back, and
 * finishing this activity.
 */
package com.seltarix.paul.thefuturestorm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class button23 extends Activity {

    public static final String PREFS_NAME2 = "MyPrefsFile";

    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Battle music player; it stays null when sound is off, which is why every stop and release is
     * guarded.
     */
    MediaPlayer mp;

    /**
     * Enemy health is kept only in memory, so it starts again at 50 each time this activity is
     * created.
     */
    int angryHealth = 50;
    int level = 1;
    /**
     * Uses the same formula as the default in getElijahHealth; with level at 1 both give 109.
     */
    int elijahHealth = level * 10 + 99;
    String enemy = "Guardian";
    Random attackRandom = new Random();
    /**
     * Drawn once when the activity is built. nextInt(10) gives 0 to 9, so with level 1 every
     * attack in this battle deals 20 to 29, for example 7 + 10 + 10 = 27.
     */
    int attackDamage = attackRandom.nextInt(10) + 10 + level * 10;
    Random battleRandom = new Random();
    /**
     * Also fixed for the whole battle, from 5 to 34; every enemy hit uses this same value.
     */
    int counterDamage = battleRandom.nextInt(30) + 5;
    /**
     * With level 1 this is 35, which takes the enemy's 50 down to 15 in one cast.
     */
    int magicDamage = level * 5 + 30;
    Random extraRandom = new Random();
    /**
     * Drawn once, from 1 to 3; values 2 and 3 let the player escape, so two draws in three
     * succeed.
     */
    int runChance = battleRandom.nextInt(3) + 1;
    Button buttonz;
    Button buttonm1;
    Button buttonrun;
    Button buttonc;


    public int getLevel() {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        int level = settings.getInt("Level", 1);
        return level;

    }


    public void setLevel(int newLevel) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Level", newLevel);


        editor.commit();
    }


    public int getElijahHealth() {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // The default uses the level field, which is 1, so a missing key gives 109 rather than the
        // 100 that button0 uses.
        int elijahHealth = settings.getInt("elijahHealth", level * 10 + 99);
        return elijahHealth;

    }


    public int getVolume() {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        int Volume = settings.getInt("Volume", 1);
        return Volume;
    }


    /**
     * Writes the "Volume" key.
     */
    public void setVolume(int newVolume) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Volume", newVolume);


        editor.commit();
    }


    public void setElijahHealth(int newHealth) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("elijahHealth", newHealth);

        editor.commit();

    }


    protected void onPause() {
        super.onPause();

        // Stopping here keeps the music from playing while another screen is in front.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leads to the splash screen instead of the previous screen; any health already
        // committed stays saved.
        if (mp != null) {
            mp.stop();
        }
        finish();
        Intent myIntent2 = new Intent(this, splash.class);
        startActivity(myIntent2);
        finish();
        System.gc();
        if (mp != null) {
            mp.stop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only when sound was on, so release runs only in that case.
        if (mp != null) {
            mp.release();
        }
    }


    /**
     * Stores the three choice buttons in fields and attaches their handlers. Each handler hides
     * all three choices and shows continue, so the player makes one choice per turn before the
     * enemy acts.
     */
    public void attackchoice() {
        buttonz = (Button) findViewById(R.id.buttonz);


        buttonz.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View arg0) {

                Button buttonz = (Button) findViewById(R.id.buttonz);
                buttonz.setVisibility(View.GONE);
                buttonc.setVisibility(View.VISIBLE);
                buttonm1.setVisibility(View.GONE);
                buttonrun.setVisibility(View.GONE);


                // Victory is not checked here; a drop below 1 is acted on only when continue is
                // tapped.
                angryHealth = angryHealth - attackDamage;

                TextView textView = (TextView) findViewById(R.id.textView1);
                textView.setText("Elijah attacks with the fury of a thousand suns! The " + enemy + " is hit! The " + enemy + "'s health falls to " + angryHealth + " hp.");

            }
        });


        buttonm1 = (Button) findViewById(R.id.buttonm1);

        buttonm1.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View arg0) {

                Button buttonm1 = (Button) findViewById(R.id.buttonm1);
                buttonm1.setVisibility(View.GONE);
                buttonc.setVisibility(View.VISIBLE);
                buttonz.setVisibility(View.GONE);
                buttonrun.setVisibility(View.GONE);

                int Lv = getLevel();
                setLevel(Lv);

                // Below level 3 the spell fails and the player takes counterDamage at once, and
                // tapping continue deals it again: with counterDamage 20 the player loses 40 in
                // that turn.
                if (Lv < 3) {

                    int EH = getElijahHealth();
                    EH = EH - counterDamage;
                    setElijahHealth(EH);

                    TextView textView = (TextView) findViewById(R.id.textView1);
                    textView.setText("Elijah tries to attack with magic! But it failed! Elijah needs a level of 3 to wield the power of Prophecy! It just made the " + enemy + " angrier!The " + enemy + " strikes back with a sharp implement! Elijah's health falls to " + EH + " hp.");

                    // Health below 1 ends the battle here by starting death, without waiting for
                    // continue.
                    if (EH < 1) {
                        Intent myIntent2 = new Intent(button23.this, death.class);

                        startActivity(myIntent2);
                        finish();
                        System.gc();
                        if (mp != null) {
                            mp.stop();
                        }
                    }

                } else {
                    // From level 3 up, the spell deals magicDamage and the player takes no damage
                    // until continue is tapped.
                    angryHealth = angryHealth - magicDamage;

                    TextView textView = (TextView) findViewById(R.id.textView1);
                    textView.setText("Elijah attacks with the power of Prophecy! Its super effective! Elijah totally took like 20 years off that guys life! The "+enemy+"'s health fell to " + angryHealth + ". Elijah evolved into a Terrible Person!");

                }

            }
        });


        buttonrun = (Button) findViewById(R.id.buttonrun);

        buttonrun.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                Button buttonrun = (Button) findViewById(R.id.buttonrun);

                buttonm1.setVisibility(View.GONE);
                buttonc.setVisibility(View.VISIBLE);
                buttonz.setVisibility(View.GONE);
                buttonrun.setVisibility(View.GONE);

                TextView textView = (TextView) findViewById(R.id.textView1);
                textView.setText("Elijah tried to run away! But it failed! The battle continues!");

                // The failure text is set first. When runChance is 2 or 3 the screen is replaced
                // by runaway3 at once; otherwise the text stays and continue brings the
                // counterattack.
                if (runChance > 1) {
                    Intent myIntent2 = new Intent(button23.this, runaway3.class);

                    startActivity(myIntent2);
                    finish();
                    System.gc();
                    if (mp != null) {
                        mp.stop();
                    }


                }

            }
        });
    }


    /**
     * Attaches the continue handler, which restores the three choices and runs the enemy's turn.
     * The handler uses buttonz, buttonm1 and buttonrun, so attackchoice must have stored them
     * before the first tap.
     */
    public void taptocontinue() {

        buttonc = (Button) findViewById(R.id.buttonc);
        buttonc.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View arg0) {

                Button b = (Button) findViewById(R.id.buttonc);

                b.setVisibility(View.GONE);


                buttonz.setVisibility(View.VISIBLE);
                buttonm1.setVisibility(View.VISIBLE);
                buttonrun.setVisibility(View.VISIBLE);

                // Only the in-memory field changes here; the health shown and checked comes from
                // the preferences value below.
                elijahHealth = elijahHealth - counterDamage;

                int EH = getElijahHealth();

                EH = EH - counterDamage;
                // Committed at once, so the new health is kept after the player leaves this
                // screen.
                setElijahHealth(EH);

                TextView tv = (TextView) findViewById(R.id.textView1);
                tv.setText("The " + enemy + " attacks with significantly less enthusiasm! Elijah is hit! Elijah's health falls to " + EH + " hp.");


                // Defeat is checked before victory, so if both sides drop to zero, only death
                // starts.
                if (EH < 1) {
                    Intent myIntent2 = new Intent(button23.this, death.class);

                    startActivity(myIntent2);
                    finish();
                    System.gc();
                    if (mp != null) {
                        mp.stop();
                    }
                    return;
                }


                // Runs only when the player survived, because the defeat branch returns first.
                if (angryHealth < 1) {


                    TextView textView = (TextView) findViewById(R.id.textView1);
                    textView.setText("Victory is yours!");


                    // The counterattack from this turn is given back before Victory2 opens: with
                    // 60 hp and counterDamage 20, 40 is saved and then 60 again.
                    EH = EH + counterDamage;
                    setElijahHealth(EH);

                    Intent myIntent = new Intent(button23.this, Victory2.class);
                    System.gc();
                    startActivity(myIntent);
                    finish();
                    System.gc();
                    if (mp != null) {
                        mp.stop();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.battleguardian);


        int Volume = getVolume();


        // Music starts only when the saved setting is 1. It loops until a pause, Back or the end
        // of the battle stops it.
        if (Volume == 1) {

            mp = MediaPlayer.create(this, R.raw.battle);

            mp.start();
            mp.setLooping(true);
        }

        int EH = getElijahHealth();

        int Lv = getLevel();

        setLevel(Lv);

        //use something to retrieve the text view from the layout
        TextView textView = (TextView) findViewById(R.id.textView1);
        //set the text in the TextView

        textView.setText("Level 1 " + enemy + " has " + angryHealth + " hp. Level " + Lv + " Elijah has " + EH + " hp. What should Elijah do?");


        // The buttons are wired only when saved health is above 0; otherwise the player goes
        // straight to death and no turn can be taken.
        if (EH > 0) {
            attackchoice();
            taptocontinue();
        } else {

            Intent myIntent2 = new Intent(this, death.class);
            startActivity(myIntent2);
            finish();
            System.gc();
            if (mp != null) {
                mp.stop();
            }

        }

    }


}
