package com.seltarix.paul.thefuturestorm;

/**
 * The enemy's turn after Elijah's magic in the early battle: the same screen as enemyAttack.
 */
public class battleTurn3M extends enemyAttack {

}
