/*
 * Empty Application subclass that adds no fields or behaviour of its own.
 */
package com.seltarix.paul.thefuturestorm;

import android.app.Application;

public class variables extends Application {

}
