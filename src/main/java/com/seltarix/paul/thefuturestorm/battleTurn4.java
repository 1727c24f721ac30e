package com.seltarix.paul.thefuturestorm;

/**
 * The enemy's turn after Elijah's attack in the early battle: the same screen as enemyAttack.
 */
public class battleTurn4 extends enemyAttack {

}
