package com.seltarix.paul.thefuturestorm;

import android.content.Context;
import android.webkit.WebView;

/**
 * Display a GIF using a WebView object
 */
public class GifWebView extends WebView {

    /**
     * The path goes straight to loadUrl, so it must be a URL the WebView can load, such as a file
     * or asset URL pointing at the GIF.
     */
    public GifWebView(Context context, String path) {
        super(context);
        loadUrl(path);
    }

}
