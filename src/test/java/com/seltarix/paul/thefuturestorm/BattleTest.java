/*
 * Runs the six battle screens, the seven battle animations and the victory screens under
 * Robolectric, and checks where they lead, what they store and what they play. Each battle test
 * walks the BATTLES rows. For each row it stores Elijah's health and level, opens the screen and
 * overwrites the named roll fields through reflection so the outcome is fixed. It then taps
 * buttonz, buttonc, buttonm1 or buttonrun and reads the started screen, the health in MyPrefsFile,
 * angryHealth and the mp player.
 */
package com.seltarix.paul.thefuturestorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class BattleTest extends TestBase {

    /** Each battle: its screen, its rolls (attack, enemy hit, magic, run), where a win and a run lead. */
    static final Object[][] BATTLES = {
        {battleBegin.class, "attackDamage", "enemyDamage", "magicDamage", "run", Victory.class, runaway.class},
        {button23.class, "attackDamage", "counterDamage", "magicDamage", "runChance", Victory2.class, runaway3.class},
        {battleGuardian.class, "attackDamage", "enemyDamage", "magicDamage", "run", Victory3.class, runaway2.class},
        {button26.class, "attackDamage", "enemyDamage", "prophecyDamage", "run", button38.class, runaway5.class},
        {pulsemaster.class, "attackDamage", "enemyDamage", "magicDamage", "run", Victory4.class, runaway4.class},
        {pulsemaster2.class, "attackDamage", "enemyDamage", "magicDamage", "run", button24.class, runaway4.class},
    };

    /**
     * Column 0 of a BATTLES or animation row is the screen class; the cast is unchecked only
     * because the rows are Object arrays.
     */
    @SuppressWarnings("unchecked")
    static Activity openBattle(Object[] battle) {
        return open((Class<? extends Activity>) battle[0]);
    }

    static String name(Object screen) {
        return ((Class<?>) screen).getName();
    }

    @Test
    public void eachAnimationShowsItsSharedViewPlaysItsSoundAndOpensTheNextScreen() {
        open(splash.class);
        // Opening splash builds the shared views that the animations show. Idling past its 1000 ms
        // timer lets its own start of the main menu fire now, so that start cannot surface during
        // the idling below and pass for an animation's next screen.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Each row holds the animation screen, the splash view it must show, its sound, its delay
        // in ms and the screen it opens after that delay.
        Object[][] animations = {
            {battleanimation.class, splash.view, R.raw.chicken, 1100, button1.class},
            {battleanimation2.class, splash.view2, R.raw.sword_sheath, 900, battleBegin.class},
            {battleanimation3.class, splash.view3, R.raw.sword_sheath, 1500, button23.class},
            {battleanimation4.class, splash.view4, R.raw.sword_sheath, 1500, pulsemaster.class},
            {battleanimation5.class, splash.view5, R.raw.sword_sheath, 1500, battleGuardian.class},
            {battleanimation6.class, splash.view6, R.raw.sword_sheath, 1500, button23.class},
            {battleanimation7.class, splash.view7, R.raw.sword_sheath, 1500, pulsemaster2.class},
        };
        for (Object[] animation : animations) {
            // Cleared so that the size check below counts only the player this animation creates.
            players.clear();
            Activity screen = openBattle(animation);
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The content's first child must be the very view object that splash built.
            assertSame(animation[1], content.getChildAt(0));
            assertEquals(1, players.size());
            assertEquals(animation[2], players.get(0).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
            // Brackets the delay: for battleanimation2, 800 ms must start nothing, and the next
            // 100 ms, reaching 900, must start battleBegin.
            ShadowLooper.idleMainLooper((int) animation[3] - 100, TimeUnit.MILLISECONDS);
            assertNull(started());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(name(animation[4]), started());
        }
    }

    @Test
    public void attackingUntilTheEnemyFallsWinsEachBattleWithTheLastHitGivenBack() throws Exception {
        for (Object[] battle : BATTLES) {
            store(100, 1);
            Activity screen = openBattle(battle);
            // The battle music is read from the private mp field and must already be playing and
            // looping after setup.
            MediaPlayer music = (MediaPlayer) get(screen, "mp");
            assertTrue(music.isPlaying() && music.isLooping());
            set(screen, (String) battle[1], 30);
            set(screen, (String) battle[2], 10);
            String next = null;
            int before = 0;
            // Runs up to five rounds and stops at the first buttonc tap that starts a screen;
            // buttonz alone must never leave the battle.
            for (int turn = 0; turn < 5 && next == null; turn++) {
                assertNull(tap(screen, R.id.buttonz));
                // Health is read between the two taps, so the check after the loop compares the
                // stored value before and after the winning buttonc tap.
                before = stored("elijahHealth");
                next = tap(screen, R.id.buttonc);
            }
            assertEquals(name(battle[5]), next);
            // Equal health shows that the hit taken on the winning tap is given back; before < 100
            // shows that Elijah did take damage earlier in the fight.
            assertEquals(before, stored("elijahHealth"));
            assertTrue(before < 100);
            assertFalse(music.isPlaying());
        }
    }

    @Test
    public void whenBothFallOnOneTurnOnlyTheDeathScreenOpensAndNoHealthIsGivenBack() throws Exception {
        for (Object[] battle : BATTLES) {
            // Health 5 against an enemy hit of 10, with an attack of 500, so the enemy also falls
            // on this turn.
            store(5, 1);
            Activity screen = openBattle(battle);
            set(screen, (String) battle[1], 500);
            set(screen, (String) battle[2], 10);
            tap(screen, R.id.buttonz);
            assertEquals(death.class.getName(), tap(screen, R.id.buttonc));
            // Nothing is queued after death, so no victory screen is started as well.
            assertNull(started());
            // 5 - 10 = -5: the fatal hit stays on record.
            assertEquals(-5, stored("elijahHealth"));
        }
    }

    @Test
    public void magicBelowLevelThreeHurtsElijahAndFromThreeHurtsTheEnemy() throws Exception {
        for (Object[] battle : BATTLES) {
            store(100, 2);
            Activity screen = openBattle(battle);
            set(screen, (String) battle[2], 10);
            int enemy = (int) get(screen, "angryHealth");
            // Below level 3, magic costs Elijah the enemy-hit roll, battle[2]: 100 - 10 = 90,
            // while angryHealth keeps the value read at open.
            assertNull(tap(screen, R.id.buttonm1));
            assertEquals(90, stored("elijahHealth"));
            assertEquals(enemy, get(screen, "angryHealth"));

            // 10 - 10 = 0, and zero health from magic must open the death screen.
            store(10, 2);
            screen = openBattle(battle);
            set(screen, (String) battle[2], 10);
            assertEquals(death.class.getName(), tap(screen, R.id.buttonm1));

            // From level 3 the magic roll, battle[3], hits the enemy instead: Elijah stays at 100
            // and angryHealth drops by 7 from its starting value.
            store(100, 3);
            screen = openBattle(battle);
            set(screen, (String) battle[3], 7);
            assertNull(tap(screen, R.id.buttonm1));
            assertEquals(100, stored("elijahHealth"));
            assertEquals(enemy - 7, get(screen, "angryHealth"));
        }
    }

    @Test
    public void runWorksAboveARollOfOneAndOtherwiseTheBattleGoesOn() throws Exception {
        for (Object[] battle : BATTLES) {
            store(100, 1);
            Activity screen = openBattle(battle);
            set(screen, (String) battle[4], 2);
            // A run roll of 2 succeeds and opens the row's run screen, battle[6].
            assertEquals(name(battle[6]), tap(screen, R.id.buttonrun));

            screen = openBattle(battle);
            set(screen, (String) battle[4], 1);
            // A roll of 1 fails: no screen starts, and the text ends with the continue message.
            assertNull(tap(screen, R.id.buttonrun));
            assertTrue(text(screen, R.id.textView1).endsWith("The battle continues!"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noHealthOnEntryMeansDeathAndMusicStopsOnPauseAndBack() throws Exception {
        for (Object[] battle : BATTLES) {
            store(0, 1);
            openBattle(battle);
            assertEquals(death.class.getName(), started());

            store(100, 1);
            // Built directly rather than through open, so the controller is kept and pause can be
            // driven.
            ActivityController<? extends Activity> paused =
                    Robolectric.buildActivity((Class<? extends Activity>) battle[0]).setup();
            MediaPlayer music = (MediaPlayer) get(paused.get(), "mp");
            paused.pause();
            assertFalse(music.isPlaying());

            Activity screen = openBattle(battle);
            music = (MediaPlayer) get(screen, "mp");
            screen.onBackPressed();
            assertEquals(splash.class.getName(), started());
            assertFalse(music.isPlaying());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withTheMusicOffEachBattleStillPausesAndEnds() throws Exception {
        // Volume 0 in MyPrefsFile turns the music off; every battle path is then run again.
        prefs("MyPrefsFile").edit().putInt("Volume", 0).commit();
        for (Object[] battle : BATTLES) {
            store(0, 1);
            openBattle(battle);
            assertEquals(death.class.getName(), started());

            store(100, 1);
            Robolectric.buildActivity((Class<? extends Activity>) battle[0]).setup().pause();
            openBattle(battle).onBackPressed();
            assertEquals(splash.class.getName(), started());

            Activity screen = openBattle(battle);
            // With the music off, mp stays null, yet the pause, back, run and win paths all still
            // work.
            assertNull(get(screen, "mp"));
            set(screen, (String) battle[4], 2);
            assertEquals(name(battle[6]), tap(screen, R.id.buttonrun));

            screen = openBattle(battle);
            set(screen, (String) battle[1], 500);
            // An attack of 500 ends the fight on the first buttonz and buttonc pair, reaching the
            // row's win screen, battle[5].
            tap(screen, R.id.buttonz);
            assertEquals(name(battle[5]), tap(screen, R.id.buttonc));
        }
        assertTrue(players.isEmpty());
    }

    @Test
    public void victoryRaisesBattleCountAndLevelAndShowsTheLevelText() {
        store(100, 2);
        Victory won = open(Victory.class);
        // After one open of Victory, the BattleCount file holds 2 and Level rises from 2 to 3; at
        // that count button29 leads back to battleBegin.
        assertEquals(2, prefs("BattleCount").getInt("BattleCount", -1));
        assertEquals(3, stored("Level"));
        assertTrue(text(won, R.id.textView1).contains("grew to level 3! Elijah learned magic!"));
        assertEquals(battleBegin.class.getName(), tap(won, R.id.button29));

        // Resetting the count to 0 changes the route: the next victory raises Level to 4, leaves
        // textView1 empty, moves the level text to textView2 and sends button29 to
        // battleanimation2.
        prefs("BattleCount").edit().putInt("BattleCount", 0).commit();
        won = open(Victory.class);
        assertEquals(4, stored("Level"));
        assertEquals("", text(won, R.id.textView1));
        assertTrue(text(won, R.id.textView2).contains("grew to level 4! What should"));
        assertEquals(battleanimation2.class.getName(), tap(won, R.id.button29));
        assertEquals(button30.class.getName(), tap(open(Victory.class), R.id.button30));
    }

    @Test
    public void guardianVictoriesRaiseTheLevelAndShowItsText() {
        // Victory2 and Victory3 follow the same rule on textView3 and textView7: level 2 becomes 3
        // with the magic text, and a second open makes it 4 and moves the text.
        for (Class<? extends Activity> victory : List.of(Victory2.class, Victory3.class)) {
            store(100, 2);
            Activity won = open(victory);
            assertEquals(3, stored("Level"));
            assertTrue(text(won, R.id.textView3).contains("grew to level 3! Elijah learned magic!"));
            won = open(victory);
            assertEquals(4, stored("Level"));
            assertEquals("", text(won, R.id.textView3));
            assertTrue(text(won, R.id.textView7).contains("grew to level 4! What should"));
        }
    }
}
