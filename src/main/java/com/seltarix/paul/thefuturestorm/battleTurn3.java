/*
 * Shows the result of Elijah's attack on the Angry Civilian, worked out once when the screen
 * object is built, then passes the A button on to battleTurn4.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Random;

public class battleTurn3 extends buttonHelper {
	
	public static int elijahHealth=100;
	public static int angryHealth=50;
	
	/**
	 * Both generators take the constant seed 20, so value and value2 come out the same on every
	 * launch.
	 */
	Random rand=new Random(20); //Elijah's Random Attack generator//
	int value=rand.nextInt(20); //Ranges from 0 to 19.//
	
	
	Random rand2=new Random(20); //Second Random Attack generator//
	int value2=rand2.nextInt(30);

	
	
	int result3=angryHealth-value-value2; //Angry Civilian's health after the attack.//
	


	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.battleturn3);
			
			TextView textView=(TextView)findViewById(R.id.textView1);
			textView.setText("Elijah attacks with the fury of a thousand suns! The Angry Civilian is hit! Angry Civilian's health falls to "+result3+" hp.");
	

			SetupButton(this, R.id.buttona, battleTurn4.class);

			
	}

}
