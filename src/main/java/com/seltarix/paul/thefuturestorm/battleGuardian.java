package com.seltarix.paul.thefuturestorm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

/**
 * One battle screen against the Guardian; Elijah's health and level live in shared preferences, so
 * they carry over between screens, while the Guardian's health is only a field here.
 */
public class battleGuardian extends Activity {

	
	/**
	 * Reset to 50 each time this activity is created; it is never saved.
	 */
	int angryHealth=50; //The Guardian's health.
	public static final String PREFS_NAME = "MyPrefsFile";
	int level=1;
	
	/**
	 * Reads the saved level, 1 if none was ever stored.
	 */
	public int getLevel() {
	
		SharedPreferences settings=getSharedPreferences(PREFS_NAME,0);
		int Lv=settings.getInt("Level",1);
	    return Lv;
	}
	
	public void setLevel(int Lv) {
		 

	SharedPreferences settings2=getSharedPreferences(PREFS_NAME,0);
	SharedPreferences.Editor editor = settings2.edit();
	editor.putInt("Level",Lv);
	editor.commit();
	}
	
	public static final String PREFS_NAME2 = "MyPrefsFile";
	/**
	 * Field initializers run before onCreate, so level is always 1 here and this is 1*10+99 = 109.
	 */
	int elijahHealth=level*10+99;
	
	public int getElijahHealth() {

		SharedPreferences settings3=getSharedPreferences(PREFS_NAME,0);
		// 109 is used only when no health has been saved yet.
		int EH=settings3.getInt("elijahHealth",level*10+99);
	    return EH;
	}
	
	/**
	 * commit() writes synchronously, so the next read in the same tap sees the new value.
	 */
	public void setElijahHealth(int EH) {
		 

	SharedPreferences settings4=getSharedPreferences(PREFS_NAME,0);
	SharedPreferences.Editor editor = settings4.edit();
	editor.putInt("elijahHealth",EH);
	editor.commit();
	}
	
	public int getVolume() {
		
		SharedPreferences settings=getSharedPreferences(PREFS_NAME,0);
		int Volume=settings.getInt("Volume",1);
	    return Volume;
	}
	
	/**
	 * Stores the volume setting.
	 */
	public void setVolume(int newVolume) {
		 

	SharedPreferences settings2=getSharedPreferences(PREFS_NAME,0);
	SharedPreferences.Editor editor = settings2.edit();
	editor.putInt("Volume",newVolume);
	editor.commit();
	}
	
	Button buttonz,buttonm1,buttonc,buttonrun;
	String enemy="Guardian";
	
	MediaPlayer mp;
	
	Random r=new Random();
	/**
	 * Rolled once per activity, so every Z attack does the same damage; with level 1 it is 20 to
	 * 29.
	 */
	int attackDamage=r.nextInt(10)+10+level*10; //Elijah's random attack
	
	@Override
	protected void onPause()
    {
         super.onPause();
         if(mp!=null && mp.isPlaying()) //For music
         {
            mp.stop();
         }
    }
	
	@Override
	public void onBackPressed() 
	{     
			if (mp!=null) mp.stop();
	   		finish();
	   		Intent myIntent2 = new Intent(this, splash.class);
			startActivity(myIntent2);
			finish();
			System.gc();
			if (mp!=null) mp.stop();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (mp!=null) mp.release();
	}
	
	Random rand=new Random();
	/**
	 * Also rolled once: 5 to 34, reused for every Guardian hit.
	 */
	int enemyDamage=rand.nextInt(30)+5; //The Guardian's random attack
	
	/**
	 * With level fixed at 1 this is 35.
	 */
	int magicDamage=level*5+30;//Elijah's level 3 attack. 
	
	Random rand2=new Random();
	/**
	 * Drawn from rand, not rand2; 1 to 3, so running succeeds when it is 2 or 3, two chances in
	 * three, fixed for the whole battle.
	 */
	int run=rand.nextInt(3)+1; //Roll for running away.

	/**
	 * Wires the three action buttons; each tap hides all actions and shows C, so the Guardian's
	 * counterattack happens on the C tap.
	 */
	public void attackchoice() {
		
		/*When you tap the  Z Button, Elijah attacks.*/
		
		buttonz=(Button) findViewById(R.id.buttonz);
		buttonz.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) //On click.
			{
				Button buttonz=(Button)findViewById(R.id.buttonz);
				buttonz.setVisibility(8); //This gets rid of the button.
				// buttonc must already be assigned, which is why onCreate calls taptocontinue
				// before any tap can happen.
				buttonc.setVisibility(0); //This lets you tap to continue.
				buttonm1.setVisibility(8); //This gets rid of levelattack button.
				buttonrun.setVisibility(8); //This gets rid of run button.
				
				// The Guardian's health may go below zero; the win check runs only on the next C
				// tap.
				angryHealth=angryHealth-attackDamage;
				TextView textView=(TextView)findViewById(R.id.textView1); 
				textView.setText("Elijah attacks with the fury of a thousand suns! The "+enemy+" is hit! The "+enemy+"'s health falls to "+angryHealth+" hp."); //The text view.
				
			}
			
		});
		
		/*When you tap the level M1 button, and the level is less than 3,
		 * Elijah either kills itself on accident, or just angers the Guardian more.*/
		
		buttonm1=(Button) findViewById(R.id.buttonm1);
		buttonm1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) //On click.
			{
				Button buttonm1=(Button)findViewById(R.id.buttonm1);
				buttonm1.setVisibility(8); //This gets rid of the button.
				buttonc.setVisibility(0); //This lets you tap to continue.
				buttonz.setVisibility(8); //This gets rid of Z button.
				buttonrun.setVisibility(8); //This gets rid of run button.
				
				// Uses the saved level, not the field, so the Prophecy attack unlocks only once a
				// level of 3 or more has been stored elsewhere.
				int Lv=getLevel();
				setLevel(Lv);	
				if (Lv<3) {
					int EH=getElijahHealth();
					// A failed spell costs Elijah enemyDamage now, and the C tap costs it again.
					EH=EH-enemyDamage;
					setElijahHealth(EH);
				
				TextView textView=(TextView)findViewById(R.id.textView1); 
				textView.setText("Elijah tries to attack with magic! But it failed! Elijah needs a level of 3 to wield the power of Prophecy! It just made the "+enemy+" angrier!"+"The "+enemy+" strikes back with a sharp implement! Elijah's health falls to "+EH+" hp."); //The text view.
					
					// Death is checked right away, so the C tap is never reached.
					if (EH<1){
					    Intent myIntent2 = new Intent(battleGuardian.this, death.class); 
			            startActivity(myIntent2);
			            finish();
			            System.gc();
			            if (mp!=null) mp.stop();

				}
				}
				
				/*When the level is 3 or more, the Prophecy attack damages the enemy
				 *and Elijah takes no damage.*/
				
				
				
				else {
					
					angryHealth=angryHealth-magicDamage;
					TextView textView=(TextView)findViewById(R.id.textView1); 
					textView.setText("Elijah attacks with the power of Prophecy! Its super effective! Elijah totally took like 20 years off that guys life! The "+enemy+"'s health fell to "+angryHealth+". Elijah evolved into a Terrible Person!" ); //The text view.
				
				}	
			}
		});
		

			/*When Elijah tries to run away.*/
		
			buttonrun=(Button) findViewById(R.id.buttonrun);
			buttonrun.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View arg0) //On click.
				{
					Button buttonrun=(Button)findViewById(R.id.buttonrun);
					buttonm1.setVisibility(8); //This gets rid of levelattack button.
					buttonc.setVisibility(0); //This lets you tap to continue.
					buttonz.setVisibility(8); //This gets rid of Z button.
					buttonrun.setVisibility(8); //This gets rid of run button.
					

					TextView textView=(TextView)findViewById(R.id.textView1); 
					textView.setText("Elijah tried to run away! But it failed! The battle continues!"); //The text view.
					
					// The failure text is set first; on success the activity is left at once, so
					// the text is never seen.
					if (run>1){
							 Intent myIntent2 = new Intent(battleGuardian.this, runaway2.class); 
						     startActivity(myIntent2);
						     finish();
						     System.gc();
						     if (mp!=null) mp.stop();
					
					}
				}
				
			});
	}
	
	/*This happens when you tap the "C" button.*/
	
	
	public void taptocontinue() {
		 buttonc=(Button) findViewById(R.id.buttonc);
		 buttonc.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View arg0) //On click.
				{
					Button buttonc=(Button)findViewById(R.id.buttonc);
					buttonc.setVisibility(8); //This gets rid of the button.
					buttonz.setVisibility(0); //This lets you choose z attack.
					buttonm1.setVisibility(0); //This lets you choose M attack
					buttonrun.setVisibility(0); //This lets you choose run.
					
					// Only the field is lowered; the health shown and checked comes from
					// preferences.
					elijahHealth=elijahHealth-enemyDamage;
					int EH=getElijahHealth();
					EH=EH-enemyDamage;
					setElijahHealth(EH);
					
					TextView tv=(TextView)findViewById(R.id.textView1); 
					tv.setText("The "+enemy+" attacks with significantly less enthusiasm! Elijah is hit! Elijah's health falls to "+EH+" hp."); //The text view.
					
					// If both sides reach zero on the same tap, only death is started.
					if (EH<1){
					    Intent myIntent2 = new Intent(battleGuardian.this, death.class); 
			            startActivity(myIntent2);
			            finish();
			            System.gc();
			            if (mp!=null) mp.stop();
			            return;

				}
					
					if (angryHealth<1) {
						TextView textView=(TextView)findViewById(R.id.textView1); 
						textView.setText("Victory is yours!");
						// On victory the last hit is refunded, so Elijah keeps the health he had
						// before it.
						EH=EH+enemyDamage;
						setElijahHealth(EH);
						
					    Intent myIntent = new Intent(battleGuardian.this, Victory3.class); 
					    System.gc();
				        startActivity(myIntent);
					    finish();
					    System.gc();
					    if (mp!=null) mp.stop();

				}
				}
				
			});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.battleguardian);
			// Music plays only when the saved volume is 1, which is also the default.
			int Volume=getVolume();
			if (Volume==1)
			{
			mp=MediaPlayer.create(this,R.raw.battle);
			mp.start();
			// mp stays null when muted, so every stop call checks it first.
			mp.setLooping(true);
			}

			int EH=getElijahHealth();
			
			
			int Lv=getLevel();
			// Writes back the value just read; if none was stored, the default 1 now becomes
			// stored.
			setLevel(Lv);

			
			TextView textView=(TextView)findViewById(R.id.textView1);
			// The Guardian's level label is fixed text, not read from any field.
			textView.setText("Level 1 "+enemy+" has "+angryHealth+" hp. Level "+Lv+" Elijah has "+EH+" hp. What should Elijah do?");
	
			/*The battle only starts if Elijah is still alive.*/
		
			if (EH>0){
			attackchoice();
			taptocontinue();
			}
			
			else {
				
					Intent myIntent2 = new Intent(this, death.class); 
		            startActivity(myIntent2);
		        	finish();
		        	System.gc();
		        	if (mp!=null) mp.stop();
		        	
				
			}
					  
	}

}
