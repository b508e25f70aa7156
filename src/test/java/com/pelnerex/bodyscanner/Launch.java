/*
 * Launches the app the way a home screen would and prints the hand-off, for running by hand rather
 * than asserting anything. It looks up the package's launch intent and builds the activity it
 * names with that intent. It then advances the main looper four seconds so the first screen's
 * delay can fire, and builds and names the activity that screen started.
 */
package com.pelnerex.bodyscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as a launcher would, with Robolectric as its host: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Launched " + splash.getLocalClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // This is null if nothing was started within the four seconds, and the next line then
        // throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After 4 s " + splash.getLocalClassName() + " handed on to "
                + Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get().getLocalClassName());
    }
}
