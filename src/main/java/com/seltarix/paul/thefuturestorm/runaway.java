/*
 * Shows the runaway layout and gives SetupButton two button ids, paired with button34 and
 * button28.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class runaway extends buttonHelper {
@Override	
	public void onCreate(Bundle savedInstanceState) {
		     super.onCreate(savedInstanceState);
		     setContentView(R.layout.runaway);
		     SetupButton(this, R.id.button34, button34.class);
		     SetupButton(this, R.id.button35, button28.class);
	}
}
