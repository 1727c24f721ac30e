/*
 * Shows the runaway5 layout and pairs its two button ids with the splash and browser activities
 * through SetupButton.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class runaway5 extends buttonHelper {
@Override	
	public void onCreate(Bundle savedInstanceState) {
		     super.onCreate(savedInstanceState);
		     setContentView(R.layout.runaway5);
		     SetupButton(this, R.id.button41, splash.class); 
		     SetupButton(this, R.id.button42, browser.class);
	}
}
