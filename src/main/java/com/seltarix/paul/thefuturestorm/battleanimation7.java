/*
 * Shows a short animation screen for 1.5 seconds, then opens pulsemaster2 and finishes itself.
 * getScale scales the view held in splash.view7 so that content 480 wide matches the display
 * width. A sword sound plays once when the saved 'Volume' value is 1. The delayed switch is posted
 * on a Handler kept in a field, which lets onDestroy cancel it.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

public class battleanimation7 extends buttonHelper {

    public static final String PREFS_NAME = "MyPrefsFile";
    TextView textViewInfo;
    Handler handler;
    private static final double PIC_WIDTH = 480;


    /**
     * Returns the saved 'Volume' value, or 1 if it was never written; only the value 1 turns sound
     * on in this screen.
     */
    public int getVolume() {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        int Volume = settings.getInt("Volume", 1);

        return Volume;

    }


    /**
     * Writes the "Volume" key.
     */
    public void setVolume(int newVolume) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Volume", newVolume);


        editor.commit();
    }


    /**
     * Returns the display width as a whole percentage of PIC_WIDTH, truncated: a 1080-wide display
     * gives 1080 / 480 = 2.25, times 100 = 225.
     */
    private int getScale(){
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width)/new Double(PIC_WIDTH);
        val = val * 100d;
        return val.intValue();
    }


    protected void onCreate(android.os.Bundle savedInstanceState
    )
    {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.battleanimation5);

        splash.view7.setPadding(0, 0, 0, 0);
        splash.view7.setInitialScale(getScale());
        setContentView(splash.view7);

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Finishing after starting the next screen removes this one from the back stack,
                // so Back cannot return to it.
                Intent mInHome = new Intent(battleanimation7.this, pulsemaster2.class);
                battleanimation7.this.startActivity(mInHome);
                battleanimation7.this.finish();

            }

        }, 1500);


        int Volume = getVolume();
        if (Volume == 1) {

            // The player is a local variable, not a field, so the completion listener is the only
            // place that frees it.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.sword_sheath);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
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
