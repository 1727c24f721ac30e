/*
 * Screen opened by a successful run in the Pulsemaster battle; SetupButton pairs its two buttons
 * with splash and button10.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class runaway4 extends buttonHelper {
@Override	
	public void onCreate(Bundle savedInstanceState) {
		     super.onCreate(savedInstanceState);
		     setContentView(R.layout.runaway4);
		     SetupButton(this, R.id.button41, splash.class); 
		     SetupButton(this, R.id.button42, button10.class);
	}
}
