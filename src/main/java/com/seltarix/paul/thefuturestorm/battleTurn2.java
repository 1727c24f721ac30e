/*
 * Shows a fixed turn summary for the early battle, then hands the A and M buttons, each paired
 * with its next screen class, to the inherited SetupButton.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;
import android.widget.TextView;

public class battleTurn2 extends buttonHelper {
	
	/**
	 * These fixed values only feed the message; no saved preferences are read or written.
	 */
	int elijahHealth=100;
	int angryHealth=50;


	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.battleturn2);
			
			TextView textView=(TextView)findViewById(R.id.textView2);
			textView.setText("The battle continues!"+"Angry Civilian has "+angryHealth+" hp. Elijah has "+elijahHealth+" hp. What should Elijah do?");

			
			
			SetupButton(this, R.id.buttona, battleTurn3.class);
			SetupButton(this, R.id.buttonm, battleTurn3M.class);

			
	}

}
