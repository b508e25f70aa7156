/*
 * Drives the app's screens under Robolectric and checks where each one leads, when it finishes and
 * how ads change that. start() builds a fully set-up activity, opened() pops the next intent it
 * started, and idle() advances the main looper clock so delayed or posted work runs. Ads are
 * steered by the static AdRequest.fill: false makes every request fail to load, true makes every
 * request load, and noFill() resets it after each test. CHOICES lets two tests walk all the choice
 * screens in one loop.
 */
package com.pelnerex.bodyscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Compared with assertArrayEquals, so SureActivity must request these five permissions in
     * exactly this order.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.SET_WALLPAPER};
    /** Each choice screen, its buttons and the screen they open. */
    static final Object[][] CHOICES = {
            {GenderActivity.class, ColorActivity.class, R.id.male, R.id.female},
            {ColorActivity.class, UpperLowerActivity.class, R.id.black_white, R.id.colour},
            {UpperLowerActivity.class, ResolutionActivity.class, R.id.upper, R.id.lower},
            {ResolutionActivity.class, ScanActivity.class, R.id.low, R.id.high},
            {ScanActivity.class, MainActivity.class, R.id.scan}};

    /**
     * The flag is static, so without this reset a test that sets it would make ads load in the
     * tests that follow.
     */
    @After
    public void noFill() {
        AdRequest.fill = false;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes the oldest start request not yet read from the activity's queue, so a second call sees
     * the next one; it throws if nothing was started.
     */
    static Class<?> opened(Activity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Moves the main looper clock forward and runs every task that falls due, including tasks
     * posted with no delay when given 0.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashOpensStartAfterFourSecondsUnlessBackIsPressed() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // 3999 ms leaves the hand-off pending and one more millisecond triggers it, pinning the
        // delay to exactly 4000 ms.
        idle(3999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(StartActivity.class, opened(splash));
        assertTrue(splash.isFinishing());

        // This instance is fully set up before back is pressed, so the delayed task is already
        // queued and has to be cancelled.
        splash = start(Splash.class);
        splash.onBackPressed();
        idle(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startOpensSureAndStaysBelowIt() throws Exception {
        StartActivity activity = start(StartActivity.class);
        activity.findViewById(R.id.start).performClick();
        assertEquals(SureActivity.class, opened(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void consentAsksOnceForMissingPermissionsAndSureOpensGender() throws Exception {
        SureActivity activity = start(SureActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        activity.findViewById(R.id.sure).performClick();
        assertEquals(GenderActivity.class, opened(activity));
        assertTrue(activity.isFinishing());

        // Once every permission is granted, SureActivity must not ask again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertNull(shadowOf(start(SureActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void eachChoiceOpensItsNextScreenAtOnceWithoutAnInterstitial() throws Exception {
        // With fill left false no interstitial loads, so every click must navigate and finish
        // immediately.
        for (Object[] choice : CHOICES) {
            // Columns from index 2 on are the buttons, so ScanActivity's row, of length 3, yields
            // just R.id.scan.
            for (Object button : Arrays.copyOfRange(choice, 2, choice.length)) {
                Activity activity = start(((Class<?>) choice[0]).asSubclass(Activity.class));
                activity.findViewById((Integer) button).performClick();
                assertEquals(choice[1], opened(activity));
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void aLoadedInterstitialHoldsTheNextScreenUntilItCloses() throws Exception {
        AdRequest.fill = true;
        for (Object[] choice : CHOICES) {
            Activity activity = start(((Class<?>) choice[0]).asSubclass(Activity.class));
            // Only the first button of each screen is clicked; showing the ad posts its close, so
            // nothing is started until idle(0) runs it.
            activity.findViewById((Integer) choice[2]).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
            idle(0);
            assertEquals(choice[1], opened(activity));
            assertTrue(activity.isFinishing());
        }
        // With fill still true, the reload in the close callback succeeds, leaving the ad loaded
        // again.
        GenderActivity gender = start(GenderActivity.class);
        gender.next();
        idle(0);
        assertTrue("a new ad is requested after the close", gender.interstitialAd.isLoaded());
    }

    @Test
    public void aBannerShowsOnlyOnceLoaded() {
        // With no fill the banner stays GONE; once fill is set, a loaded banner is VISIBLE.
        assertEquals(View.GONE, start(StartActivity.class).findViewById(R.id.adView).getVisibility());
        AdRequest.fill = true;
        assertEquals(View.VISIBLE, start(ResultActivity.class).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void scanningOpensResultAfterItsDelayUnlessBackIsPressed() throws Exception {
        MainActivity activity = start(MainActivity.class);
        idle(activity.tim);
        assertEquals(ResultActivity.class, opened(activity));
        assertTrue(activity.isFinishing());

        activity = start(MainActivity.class);
        activity.onBackPressed();
        idle(activity.tim);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resultShowsOneOfTheFiveImages() {
        ResultActivity activity = start(ResultActivity.class);
        int shown = shadowOf(((android.widget.ImageView) activity.findViewById(R.id.image_result)).getDrawable())
                .getCreatedFromResId();
        String name = activity.getResources().getResourceEntryName(shown);
        assertTrue(name, name.matches("img_[0-4]"));
        // getResourceID must reject a name outside img_0 to img_4 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ResultActivity.getResourceID("img_5", "drawable", activity));
    }
}
