/*
 * Starts whichever activity the manifest marks as launcher, using the package's launch intent, and
 * prints what its first screen shows. The output covers the title, the theme colour, the visible
 * tabs with the selected one in brackets, and the fragment in flContainer with its arguments.
 * Nothing is asserted, so it fails only if a lookup or cast throws.
 */
package com.ralsarix.multipurposeapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app from the manifest's launcher intent, as a launcher would, and prints
 * what its screen shows. Run it with mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the class from the intent's component, so this keeps working if the launcher
        // activity changes; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Lets posted startup work and fragment commits run before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        int theme = ((ColorDrawable) activity.findViewById(R.id.rlContainer).getBackground()).getColor();
        // Masks off the alpha byte so only the RGB part prints; for example 0xff2196f3 prints as
        // #2196f3.
        System.out.println("Theme colour: " + String.format("#%06x", theme & 0xffffff));
        StringBuilder tabs = new StringBuilder();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5}) {
            TextView tab = activity.findViewById(id);
            // isShown skips tabs the flavor hides, such as a disabled search tab.
            if (tab.isShown())
                tabs.append(tab.getCurrentTextColor() == Color.WHITE ? " [" + tab.getText() + "]" : " " + tab.getText());
        }
        System.out.println("Tabs (selected in brackets):" + tabs);
        // The cast assumes the launcher is a FragmentActivity, and a null result here would throw
        // on the next line.
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.flContainer);
        System.out.println("In flContainer: " + shown.getClass().getSimpleName() + " " + shown.getArguments());
    }
}
