package com.seltarix.paul.thefuturestorm;

/**
 * Contains Player class elements
 */

public class Player {

    /**
     * These are static and shared across the app; they are separate from the "Level" value that
     * the activities keep in preferences.
     */
    static int health = 100;
    static int level = 5;

}
