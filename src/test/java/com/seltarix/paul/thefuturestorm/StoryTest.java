/*
 * Walks the story screens: each STORY row is opened, its button tapped and the started screen
 * checked. The book page, the first battle's text pages and the console fight are then checked on
 * their own. One expected health value on the battle pages is recomputed from seeded Random rolls;
 * others are parsed from the text with a regular expression and held to a range. The console fight
 * swaps System.in and System.out to feed input and capture what is printed.
 */
package com.seltarix.paul.thefuturestorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class StoryTest extends TestBase {

    /** Each story button: the screen, the button and the screen that its tap opens. */
    static final Object[][] STORY = {
        {button1.class, R.id.button4, button4.class}, {button1.class, R.id.button5, button5.class},
        {button2.class, R.id.button6, button6.class}, {button2.class, R.id.button7, battleBegin.class},
        {button2.class, R.id.button8, button8.class},
        {button3.class, R.id.button9, splash.class}, {button3.class, R.id.button10, button10.class},
        {button4.class, R.id.button12, button12.class}, {button4.class, R.id.button13, button13.class},
        {button5.class, R.id.button7, battleanimation2.class},
        {button6.class, R.id.button12, splash.class}, {button6.class, R.id.button13, button10.class},
        {button8.class, R.id.button16, button6.class},
        {button10.class, R.id.button39, browser.class},
        {button12.class, R.id.button17, button17.class}, {button12.class, R.id.button18, button18.class},
        {button13.class, R.id.button23, battleanimation6.class}, {button13.class, R.id.button28, button28.class},
        {button17.class, R.id.button19, button19.class}, {button17.class, R.id.button20, button28.class},
        {button18.class, R.id.button27, button26.class},
        {button19.class, R.id.button24, button24.class},
        {button21.class, R.id.button22, splash.class},
        {button24.class, R.id.button25, button25.class},
        {button25.class, R.id.button26, splash.class}, {button25.class, R.id.button39, browser.class},
        {button28.class, R.id.button29, battleanimation7.class},
        {button30.class, R.id.button31, battleanimation5.class}, {button30.class, R.id.button32, button34.class},
        {button32.class, R.id.button31, button44.class}, {button32.class, R.id.button32, button28.class},
        {button33.class, R.id.button34, button34.class}, {button33.class, R.id.button35, button28.class},
        {button34.class, R.id.button36, button36.class},
        {button36.class, R.id.button37, splash.class}, {button36.class, R.id.button38, button10.class},
        {button37.class, R.id.button12, splash.class}, {button37.class, R.id.button13, button10.class},
        {button38.class, R.id.button38, button45.class},
        {button41.class, R.id.button17, splash.class}, {button41.class, R.id.button18, browser.class},
        {button43.class, R.id.button17, battleanimation4.class},
        {button44.class, R.id.button12, splash.class}, {button44.class, R.id.button13, button10.class},
        {button45.class, R.id.button38, splash.class}, {button45.class, R.id.button39, browser.class},
        {runaway.class, R.id.button34, button34.class}, {runaway.class, R.id.button35, button28.class},
        {runaway2.class, R.id.button34, button37.class}, {runaway2.class, R.id.button35, button28.class},
        {runaway3.class, R.id.button34, button43.class},
        {runaway4.class, R.id.button41, splash.class}, {runaway4.class, R.id.button42, button10.class},
        {runaway5.class, R.id.button41, splash.class}, {runaway5.class, R.id.button42, browser.class},
        {death.class, R.id.button41, splash.class}, {death.class, R.id.button42, button10.class},
        {Victory2.class, R.id.button29, button23.class}, {Victory2.class, R.id.button30, button43.class},
        {Victory3.class, R.id.button999, battleGuardian.class}, {Victory3.class, R.id.button1000, button33.class},
        {Victory3.class, R.id.button1001, button32.class},
        {Victory4.class, R.id.button30, button41.class},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void everyStoryButtonOpensItsScreenAndClosesTheOldOne() {
        // Each row is opened fresh, so each screen instance is tapped only once.
        for (Object[] row : STORY) {
            Activity screen = open((Class<? extends Activity>) row[0]);
            // Labels a failure with the screen's simple name and the button's resource id number.
            String where = ((Class<?>) row[0]).getSimpleName() + " " + row[1];
            assertEquals(where, ((Class<?>) row[2]).getName(), tap(screen, (int) row[1]));
            // The old screen must finish on the tap, so back does not return to it.
            assertTrue(where, screen.isFinishing());
        }
    }

    @Test
    public void bookPageLoadsTheStoreAddress() {
        browser page = open(browser.class);
        ViewGroup content = page.findViewById(android.R.id.content);
        // The book page's content is a WebView; its last loaded URL must be the store address with
        // the book's product path.
        String url = shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://www.amazon.co.uk/") && url.contains("/dp/B00PJ8UR4W/"));
    }

    @Test
    public void earlyBattlePagesShowTheirTextAndLeadOn() {
        button7 intro = open(button7.class);
        assertTrue(text(intro, R.id.textView2).contains("Angry Civilian has 100 hp. Elijah has 50 hp."));
        assertEquals(battleanimation2.class.getName(), tap(intro, R.id.buttona));
        assertEquals(button13.class.getName(), tap(open(button7.class), R.id.buttonm));

        battleTurn2 turn2 = open(battleTurn2.class);
        assertTrue(text(turn2, R.id.textView2).contains("Angry Civilian has 50 hp. Elijah has 100 hp."));
        assertEquals(battleTurn3.class.getName(), tap(turn2, R.id.buttona));
        assertEquals(battleTurn3M.class.getName(), tap(open(battleTurn2.class), R.id.buttonm));

        battleTurn3 turn3 = open(battleTurn3.class);
        // Two separate generators seeded with 20 give the rolls the screen is expected to make,
        // the first bounded by 20 and the second by 30, so the expected health is 50 minus both.
        int left = 50 - new Random(20).nextInt(20) - new Random(20).nextInt(30);
        assertTrue(text(turn3, R.id.textView1).endsWith("health falls to " + left + " hp."));
        assertEquals(battleTurn4.class.getName(), tap(turn3, R.id.buttona));

        // The enemy's turn, reached as itself and after Elijah's magic or attack.
        Pattern hit = Pattern.compile("The Angry Civilian attacks.* falls to (\\d+) hp\\.");
        // The type bound shows that battleTurn3M and battleTurn4 are enemyAttack subclasses, so
        // all three share its enemy turn.
        for (Class<? extends enemyAttack> turn : List.of(enemyAttack.class, battleTurn3M.class, battleTurn4.class)) {
            enemyAttack enemy = open(turn);
            // matches needs the whole textView2 text to fit the pattern, not just part of it.
            Matcher shown = hit.matcher(text(enemy, R.id.textView2));
            assertTrue(shown.matches());
            int health = Integer.parseInt(shown.group(1));
            // Whatever the random hit, the shown health must lie between 91 and 100.
            assertTrue(health >= 91 && health <= 100);
            // Tapping invisible2 on each of them returns to battleTurn2.
            assertEquals(battleTurn2.class.getName(), tap(enemy, R.id.invisible2));
        }
    }

    @Test
    public void consoleAttackLowersPlayerHealthAndReadsALineAfterEachReport() {
        // The real streams are kept so the finally block can put them back for the tests that
        // follow.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Player.health is static, so it is set here rather than through the new Player.
        Player.health = 100;
        try {
            // Two newlines give mAttack a line to read after each report, so it does not block on
            // the console.
            System.setIn(new ByteArrayInputStream("\n\n".getBytes()));
            // Autoflush is on so everything printed reaches the buffer before it is read.
            System.setOut(new PrintStream(printed, true));
            new civilianAttacks().mAttack(new Player(), new Monster());
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        int left = Player.health;
        String report = printed.toString();
        // Either a critical hit leaves 40, that is 100 - 60, or an ordinary hit leaves 80 to 100.
        assertTrue(left == 40 || left >= 80 && left <= 100);
        assertTrue(report.startsWith("Angry Civilian attacks!"));
        assertTrue(report.contains("You have " + left + " hp."));
        // The critical message must appear exactly when health ended at 40.
        assertEquals(left == 40, report.contains("Critical hit!"));
    }
}
