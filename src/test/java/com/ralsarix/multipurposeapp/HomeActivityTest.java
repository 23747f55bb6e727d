/*
 * Drives HomeActivity through Robolectric and checks what it shows. The checks cover the theme
 * colour, the tab icons and label colours, the fragment in flContainer, the way notification data
 * picks a feed or a single post, how navigation is held back for an interstitial ad, and how
 * permission results are forwarded. Each helper idles the main looper before reading state, so
 * that posted work and committed transactions have already run. Tests that change static
 * SettingsFile flags put them back in finally blocks, because those statics outlive a single test.
 */
package com.ralsarix.multipurposeapp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsarix.multipurposeapp.Firebase.PushHandleActivity;
import com.ralsarix.multipurposeapp.activities.HomeActivity;
import com.ralsarix.multipurposeapp.fragments.CategoriesFragment;
import com.ralsarix.multipurposeapp.fragments.FavoritesFragment;
import com.ralsarix.multipurposeapp.fragments.PostFragment;
import com.ralsarix.multipurposeapp.fragments.SearchFragment;
import com.ralsarix.multipurposeapp.fragments.SettingsFragment;
import com.ralsarix.multipurposeapp.utils.Prefs;
import com.ralsarix.multipurposeapp.utils.SettingsFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs the activity through create, start and resume, then idles the main looper so that work
     * it posted during startup has run before any assertion.
     */
    private static HomeActivity start(Intent intent) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles first so that pending fragment commits are applied, then returns whatever currently
     * sits in flContainer.
     */
    private static Fragment shown(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /**
     * Throws ClassCastException if the shown fragment is not a PostFragment; an empty id means the
     * default feed.
     */
    private static String feedId(HomeActivity activity) {
        return ((PostFragment) shown(activity)).getArguments().getString("id");
    }

    private static int textColor(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Builds the intent a notification tap opens, with the raw push JSON under "allData", the same
     * extra MyFirebaseMessagingServiceTest expects on the notification.
     */
    private static Intent push(String allData) {
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("allData", allData);
    }

    @Test
    public void startShowsTheVideosFeedInTheThemeColour() {
        HomeActivity activity = start(null);
        int theme = Color.parseColor(SettingsFile.THEME_RGB);
        assertEquals(theme, ((ColorDrawable) activity.findViewById(R.id.rlContainer).getBackground()).getColor());
        assertEquals(theme, ((ColorDrawable) activity.findViewById(R.id.llTabLayout).getBackground()).getColor());
        assertEquals(theme, activity.getWindow().getStatusBarColor());
        // An empty id means the default videos feed is shown.
        assertEquals("", feedId(activity));
        assertSame(SettingsFile.LATEST_SELECTED_IMAGE, ((ImageView) activity.findViewById(R.id.ivVideos)).getDrawable());
        // tv3 is the videos tab's label; white marks the selected tab and tab_text_Color an
        // unselected one.
        assertEquals(Color.WHITE, textColor(activity, R.id.tv3));
        assertEquals(activity.getResources().getColor(R.color.tab_text_Color), textColor(activity, R.id.tv1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlSearch).getVisibility());
    }

    @Test
    public void searchTabIsGoneWhenTheFlavorHidesIt() {
        // Loads the flavor's values first and then overrides only the search flag; the finally
        // block restores it because the static would otherwise leak into later tests.
        SettingsFile.setSettingValues(RuntimeEnvironment.getApplication());
        SettingsFile.SHOW_SEARCH_TAB = false;
        try {
            assertEquals(View.GONE, start(null).findViewById(R.id.rlSearch).getVisibility());
        } finally {
            SettingsFile.SHOW_SEARCH_TAB = true;
        }
    }

    @Test
    public void tabsSwapIconsTextAndFragment() {
        HomeActivity activity = start(null);
        int grey = activity.getResources().getColor(R.color.tab_text_Color);
        // Each row holds an icon id, a label id, the active drawable and the inactive drawable, in
        // that order.
        int[][] tabs = {
                {R.id.ivCategory, R.id.tv1, R.drawable.ic_category_active2, R.drawable.ic_category2},
                {R.id.ivSearch, R.id.tv2, R.drawable.ic_search_active2, R.drawable.ic_search2},
                {R.id.ivFavPost, R.id.tv4, R.drawable.ic_favourite_active2, R.drawable.ic_favourite2},
                {R.id.ivSettings, R.id.tv5, R.drawable.ic_settings2_active2, R.drawable.ic_settings2}};
        // Matched to the tabs rows by index.
        Class<?>[] fragments = {CategoriesFragment.class, SearchFragment.class, FavoritesFragment.class, SettingsFragment.class};
        ImageView videos = activity.findViewById(R.id.ivVideos);
        int[] previous = null;
        // Clicks the tabs in order and checks that the new tab turns active while the one before
        // it turns back; on the first pass the tab before it is the videos tab selected at start.
        for (int i = 0; i < tabs.length; i++) {
            ImageView icon = activity.findViewById(tabs[i][0]);
            icon.performClick();
            assertEquals(fragments[i], shown(activity).getClass());
            assertEquals(tabs[i][2], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(Color.WHITE, textColor(activity, tabs[i][1]));
            if (previous == null) {
                assertSame(SettingsFile.LATEST_UNSELECTED_IMAGE, videos.getDrawable());
                assertEquals(grey, textColor(activity, R.id.tv3));
            } else {
                ImageView previousIcon = activity.findViewById(previous[0]);
                assertEquals(previous[3], shadowOf(previousIcon.getDrawable()).getCreatedFromResId());
                assertEquals(grey, textColor(activity, previous[1]));
            }
            previous = tabs[i];
        }
        // Clicking the already selected tab must keep the same fragment instance instead of
        // building a new one.
        Fragment settings = shown(activity);
        activity.findViewById(R.id.ivSettings).performClick();
        assertSame(settings, shown(activity));

        // Going back to videos restores the default feed together with its selected icon and white
        // label.
        videos.performClick();
        assertEquals("", feedId(activity));
        assertSame(SettingsFile.LATEST_SELECTED_IMAGE, videos.getDrawable());
        assertEquals(Color.WHITE, textColor(activity, R.id.tv3));
    }

    @Test
    public void notificationOpensThePostOrTheFilteredFeed() {
        // A "post" message keeps the default feed behind and opens PushHandleActivity with the
        // post's id.
        HomeActivity activity = start(push("{\"alert\":\"New\",\"type\":\"post\",\"id\":\"42\"}"));
        assertEquals("", feedId(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushHandleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));

        // A "category" message instead filters the feed by its id and starts no other activity.
        activity = start(push("{\"alert\":\"New\",\"type\":\"category\",\"id\":\"7\"}"));
        assertEquals("7", feedId(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Built without an intent, so the activity starts normally; the same two messages then
        // arrive through newIntent on an activity that is already running.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.newIntent(push("{\"alert\":\"New\",\"type\":\"post\",\"id\":\"43\"}"));
        assertEquals("43", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("id"));
        controller.newIntent(push("{\"alert\":\"New\",\"type\":\"category\",\"id\":\"8\"}"));
        assertEquals("8", feedId(controller.get()));
    }

    @Test
    public void notificationWithoutTypeShowsTheDefaultFeed() {
        // With no "type" in the message the default feed is shown, and the tabs still switch
        // fragments afterwards.
        HomeActivity activity = start(push("{\"alert\":\"Hello\"}"));
        assertEquals("", feedId(activity));
        activity.findViewById(R.id.ivSettings).performClick();
        assertEquals(SettingsFragment.class, shown(activity).getClass());
    }

    @Test
    public void admobAdShowsOnEveryOtherNavigationAfterTheFacebookOne() {
        // Storing a config with an interstitial id turns on ad gating for navigation, because
        // without a config loadWithAction runs at once.
        Prefs.with(RuntimeEnvironment.getApplication()).save("app_config", "{\"admobInterstitial\":\"ca-app-pub-test\"}");
        HomeActivity activity = start(null);
        // Each intent gets a distinct id, so assertSame can tell which navigation actually
        // started.
        Intent[] intents = new Intent[4];
        for (int i = 0; i < intents.length; i++)
            intents[i] = new Intent(activity, PushHandleActivity.class).putExtra("id", "" + i);

        // The Facebook ad was shown at start, so the first navigation skips the Admob one.
        activity.loadWithAction(intents[0], null);
        assertSame(intents[0], shadowOf(activity).getNextStartedActivity());
        activity.loadWithAction(intents[1], null);
        assertSame(intents[1], shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // The third navigation is held back: nothing starts until the main looper runs the posted
        // work, and only then does intents[2] start.
        activity.loadWithAction(intents[2], null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(intents[2], shadowOf(activity).getNextStartedActivity());
        activity.loadWithAction(intents[3], null);
        assertSame(intents[3], shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAppConfigTheTransactionRunsAtOnce() {
        HomeActivity activity = start(null);
        // With no stored app config the transaction is expected to commit straight away, even
        // though no intent is given.
        activity.loadWithAction(null, activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, new FavoritesFragment()));
        assertEquals(FavoritesFragment.class, shown(activity).getClass());
    }

    /**
     * Records the request code it receives, so the test can see that the activity forwarded the
     * result.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Left at 0 until a result arrives, so the value 5 proves delivery.
         */
        int requestCode;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            this.requestCode = requestCode;
        }
    }

    @Test
    public void permissionResultsReachTheShownFragment() {
        HomeActivity activity = start(null);
        PermissionFragment fragment = new PermissionFragment();
        // commitNow makes the fragment the shown one synchronously, before the result is sent.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commitNow();
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(5, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertEquals(5, fragment.requestCode);
    }
}
