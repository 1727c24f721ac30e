package com.seltarix.paul.thefuturestorm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Sheath sound on view3, then it moves on to button23 after 1500 ms.
 */
public class battleanimation3 extends buttonHelper {
	public static final String PREFS_NAME = "MyPrefsFile";
	private static final double PIC_WIDTH = 480; //The original width of the background image.
	TextView textViewInfo;
	Handler handler;
	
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
   
	   /**
	    * Zoom percent for a 480-wide image; a width of 600 gives 125.
	    */
	   private int getScale(){
       Display display = ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); //getting the size of the window.
       int width = display.getWidth();
       Double val = new Double(width)/new Double(PIC_WIDTH);//determine the divider
       val = val * 100d;
       return val.intValue();

	   }
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battleanimation3); 
		 // The shared view3 replaces the layout set just above.
		 splash.view3.setPadding(0, 0, 0, 0);//Remove screen padding
		 splash.view3.setInitialScale(getScale()); //Set the correct scale
		 this.setContentView(splash.view3);
		
		handler = new Handler();
        // finish() on leaving means Back skips this screen.
        handler.postDelayed(new Runnable() {
             @Override
             public void run() {
                 Intent mInHome = new Intent(battleanimation3.this, button23.class); 
            //Load the next activity
            startActivity(mInHome);
            //Close the animation so the user can't go back to it.
            finish();
             }
        }, 1500);
        // Only plays when the saved volume is 1.
        if (getVolume()==1)
		{
		MediaPlayer mp = MediaPlayer.create(this, R.raw.sword_sheath);
		mp.setOnCompletionListener( new OnCompletionListener(){

		@Override
		public void onCompletion(MediaPlayer mp) {
				// The player releases itself when it finishes.
				mp.reset();
				mp.release();

		}						
		});

		mp.start();
	}
	

}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving before the delay, for example with Back, cancels the next screen.
		handler.removeCallbacksAndMessages(null);
	}
}
