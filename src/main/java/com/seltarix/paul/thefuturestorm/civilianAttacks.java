/*
 * Runs one console-style enemy attack that lowers the static Player.health and pauses for Enter
 * after each message through a Scanner on System.in.
 */
package com.seltarix.paul.thefuturestorm;

import java.util.Random;
import java.util.Scanner;

public class civilianAttacks {

    public void mAttack(Player player, Monster monster) {

        Scanner keyIn = new Scanner(System.in);

        System.out.println("Angry Civilian attacks!");
        Random r = new Random();
        int rvalue;
        // nextInt(21) gives 0..20. Only a roll of 20 adds a critical hit of 20*2 more, so that
        // turn costs 60 hp in total.
        rvalue = r.nextInt(21);
        Player.health -= rvalue;
        System.out.println("You have " + Player.health + " hp.");
        keyIn.nextLine();
        if (rvalue == 20) {
            System.out.println("Critical hit!");
            Player.health -= rvalue * 2;
            System.out.println("You have " + Player.health + " hp.");
            keyIn.nextLine();
        }
    }
}
