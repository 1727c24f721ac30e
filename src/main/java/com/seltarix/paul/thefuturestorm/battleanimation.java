/*
 * Plays a short transition: it scales and shows a view held as a static field of splash, schedules
 * button1 to start after 1100 ms, and plays a one-shot sound when the saved Volume is 1. getScale
 * turns the screen width into a zoom percentage against the 480-wide image. The Handler field ties
 * the scheduled jump to this screen's lifetime.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

public class battleanimation extends buttonHelper {
	public static final String PREFS_NAME = "MyPrefsFile";
	private static final double PIC_WIDTH = 480; //The original width of the background image.
	TextView textViewInfo;
	Handler handler;
	
	/**
	 * Example: a 720-pixel-wide display gives 720/480 = 1.5, times 100 = 150; intValue truncates,
	 * so 500 pixels gives 104 from 104.16.
	 */
	public int getScale(){
		
        Display display = ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); //getting the size of the window.
        int width = display.getWidth();
        Double val = new Double(width)/new Double(PIC_WIDTH);//determine the divider
        val = val * 100d;
        return val.intValue();

	}
	
	/**
	 * Reads the shared MyPrefsFile preferences; a missing Volume key counts as 1, so sound plays
	 * until another value is stored.
	 */
	public int getVolume() {
		
		SharedPreferences settings=getSharedPreferences(PREFS_NAME,0);
		int Volume=settings.getInt("Volume",1);
	    return Volume;
	}
	
	//Stores the volume setting.
	public void setVolume(int newVolume) {
		 

	SharedPreferences settings2=getSharedPreferences(PREFS_NAME,0);
	SharedPreferences.Editor editor = settings2.edit();
	editor.putInt("Volume",newVolume);
	editor.commit();
	}
   
	@Override
	    protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battleanimation); 

		 // The shared view then replaces the layout set just above as the screen's content.
		 splash.view.setPadding(0, 0, 0, 0);//Remove screen padding
		 splash.view.setInitialScale(getScale()); //Set the correct scale
		 this.setContentView(splash.view);

		
		handler = new Handler();
        handler.postDelayed(new Runnable() {
             @Override
             public void run() {

                 Intent mInHome = new Intent(battleanimation.this, button1.class); 
                 	startActivity(mInHome);
                 	finish();

              
             }
        }, 1100);
       
        if (getVolume()==1)
		{
		// Held only in a local variable; the completion listener resets and releases it once the
		// clip ends.
		MediaPlayer mp = MediaPlayer.create(this, R.raw.chicken);
		mp.setOnCompletionListener( new OnCompletionListener(){

		@Override
		public void onCompletion(MediaPlayer mp) {
				mp.reset();
				mp.release();

		}						
		});

		mp.start();
		Log.v( "ME", "End"); 
	}
 
}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving before the delay, for example with Back, cancels the next screen.
		handler.removeCallbacksAndMessages(null);
	}
}
