package com.seltarix.paul.thefuturestorm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Opens screens as the app does and reads what they start, show and store. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {

    /** Every MediaPlayer that the screens make during a test. */
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void hostKnowsTheMedia() {
        // The host's media, not the app's: an hour-long track, so a looping one never ends in a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // Records every player made; the list is per test instance, so each test starts empty.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs(String file) {
        // Mode 0 is MODE_PRIVATE.
        return app().getSharedPreferences(file, 0);
    }

    /** Stores Elijah's health and level as the screens keep them. */
    static void store(int health, int level) {
        prefs("MyPrefsFile").edit().putInt("elijahHealth", health).putInt("Level", level).commit();
    }

    static int stored(String key) {
        // -1 marks a key that was never stored.
        return prefs("MyPrefsFile").getInt(key, -1);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // Clears queued starts, so started() sees only what this screen starts, such as death on
        // entry.
        shadowOf(app()).clearNextStartedActivities();
        // setup runs create, start and resume, so onCreate and onResume have both run.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The class name of the next screen started, or null. */
    static String started() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Each call takes one queued start off the queue, so a second call sees the next start or
        // null.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps a view and gives the class name of the screen that the tap opened, or null. */
    static String tap(Activity screen, int id) {
        shadowOf(app()).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        return started();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The value of a screen's field, such as a battle's roll. */
    static Object get(Object screen, String name) throws Exception {
        // Uses the field declared on the screen's exact class, so an inherited field is not found.
        Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(screen);
    }

    static void set(Object screen, String name, int value) throws Exception {
        Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // setInt works only on int fields.
        field.setInt(screen, value);
    }
}
