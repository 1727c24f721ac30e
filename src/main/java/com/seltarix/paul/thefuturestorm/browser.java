/*
 * Loads a fixed product web page into a WebView built in code, and that WebView replaces the
 * inflated browser layout as the screen content.
 */
package com.seltarix.paul.thefuturestorm;

import android.os.Bundle;
import android.webkit.WebView;

public class browser extends buttonHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);

        WebView wv=new WebView(this);

        wv.loadUrl("http://www.amazon.co.uk/Future-Storm-Sam-Rivers-ebook/dp/B00PJ8UR4W/ref=sr_1_2?ie=UTF8&qid=1416054861&sr=8-2&keywords=the+future+storm");

        setContentView(wv);
    }
}
