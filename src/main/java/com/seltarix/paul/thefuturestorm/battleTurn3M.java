package com.seltarix.paul.thefuturestorm;

/**
 * Empty class with no members.
 */
public class battleTurn3M {

}
