/*
 * Shows the runaway2 layout and gives SetupButton two button ids, paired with button37 and
 * button28.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class runaway2 extends buttonHelper {
@Override	
	public void onCreate(Bundle savedInstanceState) {
		     super.onCreate(savedInstanceState);
		     setContentView(R.layout.runaway2);
		     SetupButton(this, R.id.button34, button37.class);
		     SetupButton(this, R.id.button35, button28.class);
	}
}
