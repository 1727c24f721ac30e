/*
 * Shows the victory4 layout and hands button30 to SetupButton with button41 as its target; no
 * stored values change.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

public class Victory4 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.victory4);

        SetupButton(this,R.id.button30,button41.class);

    }
}
