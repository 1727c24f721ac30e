/*
 * Plays the asset ani_bart.gif as a looping animation inside a custom View. init decodes the asset
 * once into a Movie and records its size and duration, and all three constructors call it.
 * onMeasure sizes the view to the movie. Each onDraw picks the frame from the time elapsed since
 * the first draw and then invalidates, so drawing repeats for as long as the view is shown.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class gifview extends View {

	private InputStream gifInputStream;
	private Movie gifMovie;
	private int movieWidth, movieHeight;
	private long movieDuration;
	private long movieStart;

	//constructors
	public gifview(Context context) throws IOException {
		super(context);
		Log.v( "ME", "Start of GifView class 1" );
		init(context);
	}

	public gifview(Context context, AttributeSet attrs) throws IOException {
		super(context, attrs);
		Log.v( "ME", "GifView Class 2" );
		init(context);
	}

	public gifview(Context context, AttributeSet attrs, int defStyle) throws IOException {
		super(context, attrs, defStyle);
		Log.v( "ME", "Start of GifView class 3" );
		init(context);
	}

	private void init(Context context) throws IOException {
		Log.v( "ME", "Bit of GifView class that sets it up" );
		setFocusable(true);
		// An IOException when opening the asset leaves init and is thrown from the constructor.
		gifInputStream = context.getResources().getAssets().open("ani_bart.gif");

		gifMovie = Movie.decodeStream(gifInputStream);
		gifInputStream.close();
		movieWidth = gifMovie.width();
		movieHeight = gifMovie.height();
		movieDuration = gifMovie.duration();

		String stringInfo = "";
		stringInfo += "Duration:"+getMovieDuration()+"\n";
		stringInfo += "W x H: "+getMovieWidth()+"x "+getMovieHeight()+"/n";
		Log.v( "ME", stringInfo );
	}

	// The view is always sized to the gif
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs, so the layout always gets the GIF's own pixel size.
		setMeasuredDimension(movieWidth, movieHeight);
	}

	public int getMovieWidth() {
		return movieWidth;
	}
	public int getMovieHeight() {
		return movieHeight;
	}
	public long getMovieDuration() {
		return movieDuration;
	}

	// Draws the current gif frame and schedules the next redraw
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Log.v( "ME", "draws gifview" );

		Paint p = new Paint();
		p.setAntiAlias(true);

		long now = SystemClock.uptimeMillis();
		// Zero stands for not started yet, so the clock starts at the first draw.
		if (movieStart == 0) {
			movieStart = now;
		}

		if( gifMovie != null) {
			int dur = gifMovie.duration();
			// A zero duration would make the modulo below divide by zero, so 1000 ms is used in
			// its place.
			if (dur == 0 ) {
				dur = 1000;
			}
			
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			// Example: 2500 ms after the first draw with a duration of 1000, relTime is 500, the
			// middle of the loop.
			int relTime = (int) ((now - movieStart) % dur);
			gifMovie.setTime(relTime);
			try {
				gifMovie.draw(canvas, 0, 0 );
			}
			catch(Exception ex) {
				Log.v("ME", ex.getMessage());
			}
			Log.v( "ME", "drawing on canvas" );
			// Asking for another draw right away is what keeps the animation running.
			invalidate();
			Log.v( "ME", "finishes drawing gifview" );
		}
	}

}
