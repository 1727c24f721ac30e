package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;

/**
 * End page that the death screen and other end screens lead to; its one button opens the book page.
 */
public class button10 extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button10);

        // The one button opens the book page on the browser screen and closes this one.
        SetupButton(this, R.id.button39, browser.class);
    }
}
