/*
 * Stand-in for the support library's AppCompatActivity: the real class cannot load here because
 * its lifecycle dependency is not served. The app only calls Activity members, so this adds nothing.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty here, unlike the real AppCompatActivity.
 */
public class AppCompatActivity extends Activity {
}
