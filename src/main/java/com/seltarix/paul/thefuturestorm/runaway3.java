/*
 * Shows the runaway3 layout and gives SetupButton one button id, paired with button43.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class runaway3 extends buttonHelper {
@Override	
	public void onCreate(Bundle savedInstanceState) {
		     super.onCreate(savedInstanceState);
		     setContentView(R.layout.runaway3);
		     SetupButton(this, R.id.button34, button43.class);
	}
}
