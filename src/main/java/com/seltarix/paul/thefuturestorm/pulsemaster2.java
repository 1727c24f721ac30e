/*
 * Fights the Pulsemaster turn by turn on the pulsemaster layout, with level, health and volume
 * kept in the MyPrefsFile preferences and enemy health and damage rolls held per instance.
 * onCreate shows the saved stats and wires the buttons, or goes to the death screen when saved
 * health is below 1. Action buttons change enemy or player health and reveal the continue button;
 * continue restores the action row and applies the counterattack. Losing opens death, running away
 * opens runaway4, and winning opens button24.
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

public class pulsemaster2 extends Activity {
	
	public static final String PREFS_NAME = "MyPrefsFile";
	
	
	
MediaPlayer mp;

int angryHealth = 100; 
int level = 1; 
/**
 * Set at construction with level 1, so 109; the game logic reads health from the saved preference
 * instead.
 */
int elijahHealth = (level*10)+99; 
String enemy = "Pulsemaster"; 
Random r = new Random(); 
/**
 * One roll per instance: 0..9 plus 10 plus 10, so every sword hit in this fight deals the same
 * value in the range 20..29.
 */
int attackDamage = r.nextInt(10)+ 10 + level*10;

Random rand = new Random();
/**
 * One roll per instance in 5..34, used for each counterattack and failed spell.
 */
int enemyDamage = rand.nextInt(30) + 5;
/**
 * Level is 1 here, so 35; enemy health goes 100, 65, 30, -5 over three spells.
 */
int magicDamage = 30 + level*5;

Random rand2 = new Random();
/**
 * Comes from rand and lies in 1..3, fixed for the whole battle, so escape works on every try when
 * it is 2 or 3 and on no try when it is 1.
 */
int run = rand.nextInt(3) + 1;
/**
 * Shared between listeners so each click can hide or show the other buttons.
 */
Button buttonz;
Button buttonm1; 
Button buttonc; 
Button buttonrun;	
	public int getLevel() {
	    // Restore preferences
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); 
	    // A missing level counts as 1.
	    int Lv = settings.getInt("Level", 1); 
	    
	    return Lv; 
	}
	public void setLevel(int Lv) {
	       SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	       SharedPreferences.Editor editor = settings.edit();
	       editor.putInt("Level", Lv);
	       // commit saves synchronously before returning.
	       editor.commit();
	
	}
	public int getElijahHealth() {
	    // Restore preferences
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); 
	    
	    // A missing health value counts as 109, since level is 1.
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
	    // Without a saved value the sound is on.
	    int vol = settings.getInt("Volume", 1); 

	    return vol; 
	}
	/**
	 * Same file name as PREFS_NAME, so the volume shares the file with the other settings.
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
	// Stopping first keeps the battle music from playing on after the screen changes.
	if (mp != null) mp.stop(); 
	finish(); 
	Intent myIntent2 = new Intent(pulsemaster2.this, splash.class); 
	startActivity(myIntent2); 
	finish(); 
	System.gc();
	if (mp != null) mp.stop(); 
}

@Override
protected void onDestroy() {
	super.onDestroy();
	// mp is null when music was not enabled, hence the check before release.
	if (mp != null) mp.release();
}	
		/**
		 * Wires the attack, magic and run buttons. Their handlers touch buttonc, which
		 * taptocontinue assigns right after this call in onCreate and before any tap can be
		 * handled.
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
					// No win check here; the continue handler tests angryHealth, so a hit that
					// drops it below 1 wins on the next continue.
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
					// Storing the value just read persists the default 1 on a first run.
					setLevel(Lv); 
					// magic needs level 3, otherwise the enemy strikes back
					if (Lv < 3){
					int EH = getElijahHealth();  
					// The continue handler subtracts enemyDamage again, so a failed spell costs
					// two hits: 109 with enemyDamage 30 leaves 49 after continue.
					EH = EH - enemyDamage;
					setElijahHealth(EH); 
					TextView textView = (TextView) findViewById(R.id.textView1); 
					textView.setText("Elijah tries to attack with magic! But it failed! Elijah needs a level of 3 to wield the power of Prophecy! It just made the " + enemy 
							+ " angrier!" 
							+ "The " + enemy + " strikes back with a sharp implement! Elijah's health falls to " + EH + " hp."); 
					// The negative value is saved, so returning to this screen later goes straight
					// to death in onCreate.
					if (EH < 1){
						Intent myIntent2 = new Intent(pulsemaster2.this, death.class); 
						startActivity(myIntent2); 
						finish(); 
						System.gc();
						
						if (mp != null) mp.stop(); 
					}
					} else {
						// Level 3 or higher: deals magicDamage with no health loss this turn.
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
					// run is fixed per instance, so a failed escape keeps failing; the message
					// stays and continue applies the counterattack.
					if (run > 1) {
						Intent myIntent2 = new Intent(pulsemaster2.this, runaway4.class); 
						startActivity(myIntent2); 
						finish();
						System.gc();
						
						if (mp != null) mp.stop(); 
					}
					
				}
			});
		
		}
		/**
		 * Wires the continue button, which closes each turn and stores it in buttonc for the
		 * action handlers.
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
					
					// If both death and victory hold, only the death screen is started.
					if (EH < 1){
						Intent myIntent2 = new Intent(pulsemaster2.this, death.class); 
						startActivity(myIntent2); 
						finish(); 
						System.gc();
						
						if (mp != null) mp.stop(); 
						// Stops here so the victory test below cannot also start an activity.
						return;
					}
					if (angryHealth < 1){
						
						TextView tv2 = (TextView)findViewById(R.id.textView1); 
						tv2.setText("Victory is yours!"); 
						 
						// Adds back this turn's counterattack, so a winning turn leaves health
						// unchanged: 70 minus 25 is saved as 45, then restored to 70.
						EH = EH + enemyDamage; 
						setElijahHealth(EH); 
						

						Intent myIntent = new Intent(pulsemaster2.this, button24.class); 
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
	int Volume = getVolume(); 
	// Any saved value other than 1 keeps the music off and mp null.
	if (Volume == 1){
	mp = MediaPlayer.create(this, R.raw.battle); 
	
	mp.start(); 
	// Looping keeps the track playing until onPause, a battle exit or onDestroy.
	mp.setLooping(true);
	}
	//get elijah health
	int EH = getElijahHealth();
	//get level
	int Lv = getLevel(); 
	setLevel(Lv);
	//print out the values
	TextView textView = (TextView) findViewById(R.id.textView1); 
	// The enemy is always labelled level 1; Elijah's level is the stored one.
	textView.setText("Level 1 " + enemy + " has " + angryHealth + " hp. Level " + Lv + " Elijah has " + EH + " hp. What should Elijah do?"); 
// With saved health of 0 or less the buttons get no listeners and the death screen opens.
if (EH > 0 ) {attackchoice(); taptocontinue();
	 } else {
Intent myIntent2 = new Intent(pulsemaster2.this, death.class); 
startActivity(myIntent2); 
finish(); 
System.gc();

if (mp != null) mp.stop(); 


}

	
}
}
