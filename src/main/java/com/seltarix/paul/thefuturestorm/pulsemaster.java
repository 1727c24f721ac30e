/*
 * Runs a turn-based fight against the Pulsemaster. The player's level, health and sound setting
 * live in the MyPrefsFile shared preferences, while the enemy's health and every damage roll are
 * fields of this activity instance. onCreate loads and shows the stats, then attackchoice and
 * taptocontinue wire the buttons; if saved health is below 1 it starts the death screen instead.
 * Each action button hides the action row and shows the continue button, and continue brings the
 * row back and applies the enemy's counterattack. Death, victory (Victory4) or a successful run
 * (runaway4) each start a new activity and finish this one.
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

public class pulsemaster extends Activity {
	
	public static final String PREFS_NAME = "MyPrefsFile";
	
	
	
MediaPlayer mp;

int angryHealth = 100; 
int level = 1; 
/**
 * Computed at construction while level is still 1, so it starts at 109; the health shown and
 * tested comes from the saved preference, not this field.
 */
int elijahHealth = (level*10)+99; 
String enemy = "Pulsemaster"; 
Random r = new Random(); 
/**
 * Rolled once per activity instance, so every sword hit in this battle deals the same amount:
 * nextInt(10) gives 0..9, plus 10, plus level*10 with level 1, so 20..29.
 */
int attackDamage = r.nextInt(10)+ 10 + level*10;

Random rand = new Random();
/**
 * Also rolled once, giving 5..34; it is reused for every counterattack and every failed spell in
 * this battle.
 */
int enemyDamage = rand.nextInt(30) + 5;
/**
 * With level fixed at 1 this is 35, so enemy health of 100 falls to 65, 30 and then -5, and three
 * spells win.
 */
int magicDamage = 30 + level*5;

Random rand2 = new Random();
/**
 * Drawn from rand, giving 1..3 once per instance; a run succeeds only on 2 or 3, so in a given
 * battle either every run attempt escapes or none does.
 */
int run = rand.nextInt(3) + 1;
/**
 * The four battle buttons are stored by attackchoice and taptocontinue so that each listener can
 * toggle the others' visibility.
 */
Button buttonz;
Button buttonm1; 
Button buttonc; 
Button buttonrun;	
	public int getLevel() {
	    // Restore preferences
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); 
	    // Defaults to 1 when no level has been saved yet.
	    int Lv = settings.getInt("Level", 1); 
	    
	    return Lv; 
	}
	public void setLevel(int Lv) {
	       SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	       SharedPreferences.Editor editor = settings.edit();
	       // commit writes synchronously, so the value is stored before the next read.
	       editor.putInt("Level", Lv);
	       editor.commit();
	
	}
	public int getElijahHealth() {
	    // Restore preferences
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); 
	    
	    // The default comes from the level field, which is 1, so a fresh game starts at 109
	    // health.
	    int eh = settings.getInt("elijahHealth", (level*10)+99); 
	    
	    return eh; 
	}
	public void setElijahHealth(int EH) {
	       SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	       SharedPreferences.Editor editor = settings.edit();
	       editor.putInt("elijahHealth", EH);
	       editor.commit();
	
	}
	public int getVolume() {
	    // Restore preferences
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); 
	    // 1 means sound on, so sound stays on until another value is saved.
	    int vol = settings.getInt("Volume", 1); 

	    return vol; 
	}
	/**
	 * Names the same preferences file as PREFS_NAME, so volume is stored alongside level and
	 * health.
	 */
	public static final String PREFS_NAME2 = "MyPrefsFile";

	/**
	 * Stores the volume setting.
	 */
	public void setVolume(int vol) {
	       SharedPreferences settings = getSharedPreferences(PREFS_NAME2, 0);
	       SharedPreferences.Editor editor = settings.edit();
	       editor.putInt("Volume", vol);
	       editor.commit();
	}
@Override
protected void onPause() {
        super.onPause();
        // mp is only created when the volume is on
        if (mp != null && mp.isPlaying()) {
            mp.stop(); 
        }
    }
    
public void onBackPressed() {
	// The music is stopped before leaving so it does not keep playing after this activity
	// finishes.
	if (mp != null) mp.stop(); 
	finish(); 
	Intent myIntent2 = new Intent(pulsemaster.this, splash.class); 
	startActivity(myIntent2); 
	finish(); 
	System.gc();
	if (mp != null) mp.stop(); 
}

@Override
protected void onDestroy() {
	super.onDestroy();
	// Releases the player; the check is needed because mp stays null when the volume setting is
	// not 1.
	if (mp != null) mp.release();
}	
		/**
		 * Registers listeners for the three action buttons. They use buttonc, which is assigned in
		 * taptocontinue; onCreate calls both methods before any click can arrive, so the field is
		 * set by then.
		 */
		public void attackchoice() {
			buttonz = (Button) findViewById(R.id.buttonz); 
			

			buttonz.setOnClickListener(new View.OnClickListener() { 
				//when the button is clicked the fields disappear
				@Override
				public void onClick(View arg0) {
					Button buttonz = (Button) findViewById(R.id.buttonz); 
					buttonz.setVisibility(Button.GONE);
					
					buttonc.setVisibility(Button.VISIBLE);
					buttonm1.setVisibility(Button.GONE); 
					buttonrun.setVisibility(Button.GONE); 
					// Only lowers enemy health, and the win check waits for the continue button:
					// for example, four hits of 25 bring 100 to 0, and the next continue ends the
					// fight.
					angryHealth = angryHealth-attackDamage; 
					TextView textView = (TextView) findViewById(R.id.textView1); 
					textView.setText("Elijah attacks with the fury of a thousand suns! The " + enemy + " is hit! The " + enemy + "'s health falls to " + angryHealth + " hp."); 
				}
			});
			buttonm1 = (Button) findViewById(R.id.buttonm1); 
			

			buttonm1.setOnClickListener(new View.OnClickListener() { 
				//when the button is clicked the fields disappear
				@Override
				public void onClick(View arg0) {
					Button buttonm1 = (Button) findViewById(R.id.buttonm1); 
					buttonm1.setVisibility(Button.GONE);
					
					buttonc.setVisibility(Button.VISIBLE);
					buttonz.setVisibility(Button.GONE); 
					buttonrun.setVisibility(Button.GONE); 
					//record levels
					 
					int Lv = getLevel(); 
					// Writes back the value just read, which stores the default 1 if no level was
					// saved yet.
					setLevel(Lv); 
					// magic needs level 3, otherwise the enemy strikes back
					if (Lv < 3){
					int EH = getElijahHealth();  
					// A failed spell costs enemyDamage here and again when continue is pressed, so
					// 109 health with enemyDamage 20 ends the turn at 69.
					EH = EH - enemyDamage;
					setElijahHealth(EH); 
					TextView textView = (TextView) findViewById(R.id.textView1); 
					textView.setText("Elijah tries to attack with magic! But it failed! Elijah needs a level of 3 to wield the power of Prophecy! It just made the " + enemy 
							+ " angrier!" 
							+ "The " + enemy + " strikes back with a sharp implement! Elijah's health falls to " + EH + " hp."); 
					// Saved health below 1 also sends a later onCreate straight to the death
					// screen.
					if (EH < 1){
						Intent myIntent2 = new Intent(pulsemaster.this, death.class); 
						startActivity(myIntent2); 
						finish(); 
						System.gc();
						
						if (mp != null) mp.stop(); 
					}
					} else {
						// At level 3 or higher the spell deals magicDamage and no health is lost on this
						// turn.
						angryHealth = angryHealth-magicDamage; 
						TextView textView = (TextView) findViewById(R.id.textView1); 
						textView.setText("Elijah attacks with the power of Prophecy! Its super effective! Elijah totally took like 20 years off that guys life! The " + enemy + "'s health fell to " + angryHealth + ". Elijah evolved into a Terrible Person!"); 
						
						
					}
				}
			});
			buttonrun = (Button) findViewById(R.id.buttonrun); 
			

			buttonrun.setOnClickListener(new View.OnClickListener() { 
				//when the button is clicked the fields disappear
				@Override
				public void onClick(View arg0) {
					Button buttonrun = (Button) findViewById(R.id.buttonrun); 
					buttonm1.setVisibility(Button.GONE);
					
					buttonc.setVisibility(Button.VISIBLE);
					buttonz.setVisibility(Button.GONE); 
					buttonrun.setVisibility(Button.GONE); 
					 
					TextView textView = (TextView) findViewById(R.id.textView1); 
					textView.setText("Elijah tried to run away! But the " + enemy + " grabbed him out of the air, pinning him against the wall. The battle continues!"); 
					// Because run was fixed at construction, this branch is taken on every attempt
					// or on none; when run is 1, the text above stays and continue brings the
					// counterattack.
					if (run > 1) {
						Intent myIntent2 = new Intent(pulsemaster.this, runaway4.class); 
						startActivity(myIntent2); 
						finish();
						System.gc();
						
						if (mp != null) mp.stop(); 
					}
					
				}
			});
		
		}
		/**
		 * Registers the continue button, which ends each turn. It fills the buttonc field that the
		 * action listeners show.
		 */
		public void taptocontinue() {
			buttonc = (Button) findViewById(R.id.buttonc); 
			buttonc.setOnClickListener(new View.OnClickListener() { 
				//when the button is clicked the fields disappear
				@Override
				public void onClick(View arg0) {
					Button buttonc = (Button) findViewById(R.id.buttonc); 
					buttonc.setVisibility(Button.GONE);
					buttonz.setVisibility(Button.VISIBLE);
					buttonm1.setVisibility(Button.VISIBLE); 
					buttonrun.setVisibility(Button.VISIBLE); 
					
					// the enemy's counterattack
					elijahHealth = elijahHealth-enemyDamage; 
					int EH = getElijahHealth();  
					EH = EH - enemyDamage;
					setElijahHealth(EH); 
					TextView tv = (TextView)findViewById(R.id.textView1); 
					
					tv.setText("The " + enemy + " attacks with the power of the Pulse! Elijah is hit! Elijah's health falls to " + EH + " hp."); 
					
					// Death is tested before victory, so if both hold, only death starts.
					if (EH < 1){
						Intent myIntent2 = new Intent(pulsemaster.this, death.class); 
						startActivity(myIntent2); 
						finish(); 
						System.gc();
						
						if (mp != null) mp.stop(); 
						// Returning skips the victory check, so two activities are not started.
						return;
					}
					if (angryHealth < 1){
						
						TextView tv2 = (TextView)findViewById(R.id.textView1); 
						tv2.setText("Victory is yours!"); 
						 
						// Undoes the last counterattack so a winning turn costs no health: with 60
						// saved and enemyDamage 20, 40 is written and then 60 again.
						EH = EH + enemyDamage; 
						setElijahHealth(EH); 
						

						Intent myIntent = new Intent(pulsemaster.this, Victory4.class); 
						System.gc();
						
						startActivity(myIntent); 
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
	setContentView(R.layout.pulsemaster);
	// Only the value 1 turns music on; any other saved value leaves mp null.
	int Volume = getVolume(); 
	if (Volume == 1){
	mp = MediaPlayer.create(this, R.raw.battle); 
	
	mp.start(); 
	// The battle track repeats until it is stopped or released.
	mp.setLooping(true);
	}
	//get elijah health
	int EH = getElijahHealth();
	//get level
	int Lv = getLevel(); 
	setLevel(Lv);
	//print out the values
	TextView textView = (TextView) findViewById(R.id.textView1); 
	// The enemy's level in this text is fixed at 1, while Elijah's comes from preferences.
	textView.setText("Level 1 " + enemy + " has " + angryHealth + " hp. Level " + Lv + " Elijah has " + EH + " hp. What should Elijah do?"); 
// Buttons are wired only for a living player; with saved health of 0 or less, the death screen
// starts and no listeners are set.
if (EH > 0 ) {attackchoice(); taptocontinue();
	 } else {
Intent myIntent2 = new Intent(pulsemaster.this, death.class); 
startActivity(myIntent2); 
finish(); 
System.gc();

if (mp != null) mp.stop(); 


}

	
}
}
