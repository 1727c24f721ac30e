/*
 * Runs a turn-based battle screen against one enemy, keeping the player's level and health in the
 * shared preferences file so they carry over between screens. onCreate starts the looping music
 * when Volume is 1, reads health and level, and shows the opening status. If health is above zero
 * it wires the buttons; otherwise it goes straight to the death screen. Each action button
 * (attack, magic, run) makes one move, hides the three action buttons and shows the continue
 * button. The continue button applies the enemy's counterattack, brings the action buttons back,
 * and then checks for death or victory.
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

public class button26 extends Activity {
    MediaPlayer mp;
	Button buttonc;
	Button buttonz;
	Button buttonm1;
	Button buttonrun;
	int angryHealth = 100;
	int level = 1;
	/**
	 * Set when the instance is built, while level is still 1, so it is 1*10 + 99 = 109.
	 */
	int elijahHealth = (level*10) + 99;
	String enemy = "Angry Street Urchin";
	Random r = new Random();
	/**
	 * Drawn once per activity instance, so every plain attack in this battle deals the same
	 * amount; with level 1 it is in the range 0..9 + 10 + 10 = 20..29.
	 */
	int attackDamage = r.nextInt(10)+10+(level*10);
	Random rand = new Random();
	/**
	 * Fixed for the whole battle, in the range 10..29; both the counterattack and the failed-magic
	 * strike use it.
	 */
	int enemyDamage = rand.nextInt(20)+10;
	/**
	 * With level 1 this is 30 + 5 = 35.
	 */
	int prophecyDamage = 30+(level*5);
	Random rand2 = new Random();
	/**
	 * Rolled once, in the range 1..3; escape succeeds when it is above 1, which holds for 2 of the
	 * 3 values.
	 */
	int run = rand.nextInt(3)+1;
	//////LEVEL////////////////////////////////////////////////
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Defaults to 1 when no level has been stored yet.
	 */
	public int getLevel() {
		
	      SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	      int Level = settings.getInt("Level", 1);
	     
	      
		return Level;
}
/**
 * commit writes to disk synchronously, so the value is already stored before the next screen reads
 * it.
 */
public void setLevel(int newLevel) {

      SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("Level", newLevel);
      

      editor.commit();
}
//////ELIJAH HEALTH(HP)/////////////////////////////////////
			

		public int getElijahHealth() {
			
		      SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
		      // The default uses the level field, which is always 1 here, so a fresh save starts
		      // at 109 hp.
		      int elijahHealth = settings.getInt("elijahHealth", (level*10) + 99);
		     
		      
			return elijahHealth;
	}
	public void setElijahHealth(int newHealth) {

	      SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	      SharedPreferences.Editor editor = settings.edit();
	      editor.putInt("elijahHealth", newHealth);
	      

	      editor.commit();
	}
	public int getVolume() {
		
	      SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	      // A value of 1 means music on; onCreate creates the player only for exactly 1.
	      int Volume = settings.getInt("Volume", 1);
	     
	      
	
	return Volume;      
}
public static final String PREFS_NAME2 = "MyPrefsFile";
public void setVolume(int newVolume) {

    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt("Volume", newVolume);
    

    editor.commit();

}
/////To stop music in pause///////////////////////////////////////
    protected void onPause() 
	{
		super.onPause();
		// mp stays null when the volume setting is off, so every stop and release call is guarded.
		if (mp != null && mp.isPlaying()) {
			mp.stop();
		}
	}

////To stop music on pressing back and return to the splash screen////
public void onBackPressed() {
	   if (mp != null) mp.stop();
	    finish();  

       Intent myIntent2 = new Intent(this, splash.class);
	 	startActivity(myIntent2);
	 	finish(); 
		System.gc();
		if (mp != null) mp.stop();
	 	
	}

	protected void onDestroy() {
		super.onDestroy();
		// Frees the native player once the activity is gone; stop alone keeps it allocated.
		if (mp != null) mp.release();
	}
	////ATTACKS//////////////////////////////////////////////////
	public void attackchoice(){
		// Each listener below shows buttonc, which is only assigned in taptocontinue. This works
		// because onCreate calls both methods before any click can happen.
		buttonz = ((Button) findViewById(R.id.buttonz));
		buttonz.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View arg0) {
      		  Button buttonz = ((Button) findViewById(R.id.buttonz));
      		// 8 is View.GONE and 0 is View.VISIBLE, so only the continue button stays on screen.
      		buttonz.setVisibility(8);
      		buttonc.setVisibility(0);
      		buttonm1.setVisibility(8);
      		buttonrun.setVisibility(8);
        	  angryHealth = angryHealth - attackDamage;    	
			TextView textView = (TextView)findViewById(R.id.textView1);
			textView.setText("Elijah attacks with the fury of a thousand suns! The "+enemy+" is hit! The "+enemy+"'s health falls to "+angryHealth+" hp.");
            }
        });
			
			 
		buttonm1 = ((Button) findViewById(R.id.buttonm1));
		buttonm1.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View arg0) {
      		  Button buttonm1 = ((Button) findViewById(R.id.buttonm1));
      		buttonm1.setVisibility(8);
      		buttonc.setVisibility(0);
      		buttonz.setVisibility(8);
      		buttonrun.setVisibility(8);
      	      
			// Writing the value back stores the default 1 when no level was saved yet.
			int Lv = getLevel();
			setLevel(Lv);
			// Below level 3 the spell fails and the enemy strikes once, on top of the regular
			// counterattack that comes when continue is tapped.
			if (Lv < 3) {
				int EH = getElijahHealth();
				EH = EH - enemyDamage;
				setElijahHealth(EH);
				TextView textView = (TextView)findViewById(R.id.textView1);
				textView.setText("Elijah tries to attack with magic! But it failed! Elijah needs a level of 3 to wield the power of Prophecy! It just made the "+enemy+" angrier!"+"The "+enemy+" strikes back with a sharp implement! Elijah's health falls to "+EH+" hp.");
				// Magic can kill the player here, before continue is ever tapped.
				if (EH < 1){
					  Intent myIntent2 = new Intent(button26.this, death.class);
						startActivity(myIntent2); 
						button26.this.finish();
						System.gc();
						if (mp != null) mp.stop();
				}
            }
			else
			{
				angryHealth = angryHealth - prophecyDamage;
				TextView textView = (TextView)findViewById(R.id.textView1);
				textView.setText("Elijah attacks with the power of Prophecy! Its super effective! Elijah totally took like 20 years off that guys life! The "+enemy+"'s health fell to "+angryHealth+". Elijah evolved into a Terrible Person!");}}
        });
			
			 buttonrun = ((Button) findViewById(R.id.buttonrun));
				buttonrun.setOnClickListener(new View.OnClickListener() {
		        	public void onClick(View arg0) {
		      		  Button buttonrun = ((Button) findViewById(R.id.buttonrun));
		      		buttonm1.setVisibility(8);
		      		buttonc.setVisibility(0);
		      		buttonz.setVisibility(8);
		      		buttonrun.setVisibility(8);
		      		TextView textView = (TextView)findViewById(R.id.textView1);
					textView.setText("Elijah tried to run away! But it failed! The battle continues!");
					// The failure text is set first and stays on screen when run is 1; on 2 or 3
					// the activity leaves for the escape screen.
					if (run >1){
						// escape succeeded
						Intent myIntent2 = new Intent(button26.this, runaway5.class);
						startActivity(myIntent2); 
						button26.this.finish();
						System.gc();
						if (mp != null) mp.stop();
					}
					}
		        });
	}
/////TAP TO CONTINUE TO THE NEXT SECTION OF BATTLE///////////
 	public void taptocontinue(){
 		buttonc = ((Button) findViewById(R.id.buttonc));
 		buttonc.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View arg0) {
      		  Button taptocontinue = ((Button) findViewById(R.id.buttonc));
      		taptocontinue.setVisibility(8);
      		buttonz.setVisibility(0);
      		buttonm1.setVisibility(0);
      		buttonrun.setVisibility(0);
        	// The field copy goes down too, but the health that is shown and checked comes from
        	// preferences.
        	elijahHealth = elijahHealth - enemyDamage;
        	int EH = getElijahHealth();
        	EH = EH - enemyDamage;
			setElijahHealth(EH);
        	TextView tv = (TextView)findViewById(R.id.textView1);
			tv.setText("The "+enemy+" attacks with significantly less enthusiasm! Elijah is hit! Elijah's health falls to "+EH+" hp.");
			// The death check runs first and returns, so a battle where both sides hit zero counts
			// as a loss.
			if (EH < 1){
				  Intent myIntent2 = new Intent(button26.this, death.class);
					startActivity(myIntent2); 
					button26.this.finish();
					System.gc();
					if (mp != null) mp.stop();
					return;
			}
        	// Example: with an attackDamage of 25, enemy health goes 100→75→50→25→0, so victory
        	// comes on the continue after the fourth attack. Prophecy at 35 goes 100→65→30→-5.
        	if (angryHealth < 1){
        	  TextView textView = (TextView)findViewById(R.id.textView1);
			   textView.setText("Victory is yours!");
			     
		       // Give back the damage taken in this last enemy attack
		       EH = EH + enemyDamage;
		       setElijahHealth(EH);
			final Intent myIntent = new Intent(button26.this, button38.class);
			System.gc();startActivity(myIntent);
     		 button26.this.finish();
     		 System.gc();
			
     		 if (mp != null) mp.stop();}
            }
        });
 		}
     
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.battleurchin);
        // The player is created only when the setting is 1, so mp is null whenever music is off.
        int Volume = getVolume();
        if (Volume == 1){ 
        
        
     	mp = MediaPlayer.create(this, R.raw.battle);
		mp.start();
		mp.setLooping(true); }
     	
     	////Shared Preference StuffHealth/////////////////////////////
     	int EH = getElijahHealth();
       
     	int Lv = getLevel();
     	setLevel(Lv);
     	TextView textView = (TextView)findViewById(R.id.textView1);
		textView.setText("Level 1 "+enemy+" has "+angryHealth+" hp. Level "+Lv+" Elijah has "+EH+" hp. What should Elijah do?");
	        
		// A non-positive stored health from an earlier battle sends the player to death without
		// wiring any buttons.
		if (EH > 0){
		attackchoice();
        taptocontinue();}
	        
	        else
	        {
	        	
				  Intent myIntent2 = new Intent(button26.this, death.class);
				  
				     startActivity(myIntent2); 
				     button26.this.finish();
				      System.gc();
				      if (mp != null) mp.stop();
	        	
	        	
	        }
     	    

    }
}
