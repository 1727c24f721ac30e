/*
 * Checks the app's entry path. The launcher intent names splash, and splash loads its GIF assets
 * into its shared views. Splash then moves to the main menu after 1000 ms or on a tap. The menu
 * and credits link to each other, and a new run resets the stored health and level.
 */
package com.seltarix.paul.thefuturestorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class LaunchTest extends TestBase {

    @Test
    public void splashIsTheLauncherAndOpensTheMainMenu() throws Exception {
        // Resolved through the package manager, so it is the launcher entry that must name splash.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(splash.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(splash.class, launch).setup();

        assertEquals("file:///android_asset/ani_bart.gif", shadowOf(splash.view).getLastLoadedUrl());
        for (GifWebView view : new GifWebView[] {splash.view2, splash.view3, splash.view4, splash.view5,
                splash.view6, splash.view7}) {
            assertEquals("file:///android_asset/battle.gif", shadowOf(view).getLastLoadedUrl());
        }
        for (String gif : new String[] {"ani_bart.gif", "battle.gif"}) {
            try (InputStream in = app().getAssets().open(gif)) {
                // GIF8 begins every GIF header, so both assets must be real GIF files.
                assertEquals("GIF8", new String(in.readNBytes(4), "US-ASCII"));
            }
        }
        // 900 ms starts nothing and the next 100 ms starts MainActivity, which pins the timer
        // between 900 and 1000 ms.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(started());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), started());

        splash tapped = open(splash.class);
        assertEquals(MainActivity.class.getName(), tap(tapped, R.id.buttonscreen));
        assertTrue(tapped.isFinishing());
        // After a tap, letting the timer run out must not start the menu a second time.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(started());
    }

    @Test
    public void mainMenuOpensPlayAndCreditsAndCreditsReturns() {
        assertEquals(button0.class.getName(), tap(open(MainActivity.class), R.id.buttonplay));
        assertEquals(credits.class.getName(), tap(open(MainActivity.class), R.id.buttoncredits));
        assertEquals(MainActivity.class.getName(), tap(open(credits.class), R.id.button102));
    }

    @Test
    public void newRunRestoresHealthAndLevelAndLeadsOn() {
        // Any stored health and level, here 7 and 4, are reset to 100 and 1 just by opening
        // button0.
        store(7, 4);
        button0 menu = open(button0.class);
        assertEquals(100, stored("elijahHealth"));
        assertEquals(1, stored("Level"));
        assertEquals(battleanimation.class.getName(), tap(menu, R.id.button));
        assertEquals(button2.class.getName(), tap(open(button0.class), R.id.button2));
        assertEquals(button3.class.getName(), tap(open(button0.class), R.id.button3));
    }

    @Test
    public void variablesIsTheApplication() {
        assertTrue(app() instanceof variables);
    }
}
