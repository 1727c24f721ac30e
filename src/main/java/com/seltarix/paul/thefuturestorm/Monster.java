package com.seltarix.paul.thefuturestorm;

/**
 * Contains Monster class elements
 */

public class Monster {

    /**
     * These are static, so one value is shared by the whole app, and a change made anywhere is
     * seen everywhere until the process restarts.
     */
    static int health = 50;
    static int level = 1;

}
