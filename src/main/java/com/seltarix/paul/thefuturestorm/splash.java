/*
 * Shows the splash layout, then opens MainActivity after one second and finishes; tapping
 * buttonscreen does this at once. Before that, onCreate builds seven GifWebView objects from
 * bundled GIF assets and keeps them in static fields, so they stay reachable through the class
 * after this activity ends. getScale reports the display width as a percentage of a 480-pixel
 * reference width.
 */
package com.seltarix.paul.thefuturestorm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class splash extends Activity {
	

	TextView textViewInfo;
    Button buttonscreen;
	
	
	/**
	 * Reference width that getScale divides by.
	 */
	private final static double PIC_WIDTH = 480;
	  public int getScale(){
	      Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	      int width = display.getWidth();
	      // For a 720-pixel-wide display this is 720/480 = 1.5, and times 100 gives 150; intValue
	      // truncates, so 500 wide gives 104.
	      Double val = new Double(width)/new Double(PIC_WIDTH);
	      val = val * 100d;
	      return val.intValue();	      
	   }
	
	/**
	 * Static, so these views outlive this activity; each is built with this activity passed in.
	 */
	public static GifWebView view; 
	public static GifWebView view2;
	public static GifWebView view3; 
	public static GifWebView view4; 
	public static GifWebView view5; 
	public static GifWebView view6; 
	public static GifWebView view7; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		 view = new GifWebView(this, "file:///android_asset/ani_bart.gif");
		
		 System.gc();
		 Log.v("ME","First gif view loads"); 
		 // Six separate view objects load the same battle GIF.
		 view2 = new GifWebView(this, "file:///android_asset/battle.gif");
		 System.gc();
		 view3 = new GifWebView(this, "file:///android_asset/battle.gif");
		 System.gc();
		 view4 = new GifWebView(this, "file:///android_asset/battle.gif");
		 System.gc();
		 view5 = new GifWebView(this, "file:///android_asset/battle.gif");
		 System.gc();
		 view6 = new GifWebView(this, "file:///android_asset/battle.gif");
		 System.gc();
		 view7 = new GifWebView(this, "file:///android_asset/battle.gif");
		 System.gc();
		 Log.v("ME","second gif view loads"); 
		    // Held in a local so that the button listener below can cancel the pending move.
		    Handler handler = new Handler();
		    // move on to the main screen after one second
		    handler.postDelayed(new Runnable() { 
		         public void run() { 
		        	 Intent mInHome = new Intent(splash.this, MainActivity.class);
	     	     	startActivity(mInHome);
	     	     	finish();

		         } 
		    }, 1000);
		    Log.v("ME","Scaling Loads"); 
		    
		    buttonscreen = (Button) findViewById(R.id.buttonscreen); 
	    	buttonscreen.setOnClickListener(new View.OnClickListener() { 
	  			// tapping the screen skips straight to the main screen, in place of the delayed move
	  			@Override
	  			public void onClick(View arg0) {
	  				// Passing null removes every pending callback on this handler, so the
	  				// one-second move does not open a second MainActivity.
	  				handler.removeCallbacksAndMessages(null);
	  				Intent myIntent = new Intent(splash.this, MainActivity.class);
	  				startActivity(myIntent);
	  				finish();
	  			}
	  		});
	}
}
