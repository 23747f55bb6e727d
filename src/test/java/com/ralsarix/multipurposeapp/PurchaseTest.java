/*
 * Drives the remove-ads button on HomeActivity under Robolectric, with BillingService answering
 * paid in one test and unpaid in the other. Each test checks the button's visibility, the
 * "showtheads" pref, MainActivity.SHOW_ADS and the purchase stored on the first installation. The
 * static flags both tests depend on are set in openSettings and reset in restore.
 */
package com.ralsarix.multipurposeapp;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.BillingService;
import com.android.vending.billing.PurchaseActivity;
import com.ralsarix.multipurposeapp.activities.HomeActivity;
import com.ralsarix.multipurposeapp.activities.MainActivity;
import com.ralsarix.multipurposeapp.utils.Prefs;
import com.ralsarix.multipurposeapp.utils.SettingsFile;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private HomeActivity activity;
    private View removeAds;

    @Before
    public void openSettings() throws Exception {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.refreshToken(UUID.randomUUID().toString());
        // Set before the settings click so the screen it opens can see the flag; the visibility
        // check below depends on that.
        SettingsFile.SHOW_IN_APP_PURCHASE = true;
        activity.findViewById(R.id.ivSettings).performClick();
        // Runs work posted to the main looper by the click, so the button lookup sees the opened
        // settings.
        shadowOf(Looper.getMainLooper()).idle();
        removeAds = activity.findViewById(R.id.btnRemoveAds);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
    }

    @After
    public void restore() {
        // Both flags are static, so they are reset here to the values the next test expects.
        SettingsFile.SHOW_IN_APP_PURCHASE = false;
        BillingService.setPaid(false);
    }

    /** Lets the store's purchase screen answer and hands its answer back to the activity. */
    private void storeAnswers() throws InterruptedException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The purchase must use request code 22; the other test relies on a result under 23 being
        // ignored.
        assertEquals(22, request.requestCode);
        Activity store = Robolectric.buildActivity(PurchaseActivity.class, request.intent).create().get();
        // PurchaseActivity already set its result and finished in onCreate, so its result is read
        // back from its shadow.
        shadowOf(activity).receiveResult(request.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        Backend.awaitRequests();
    }

    private String storedPurchase() throws Exception {
        JSONObject installation = Backend.installations(activity).getJSONArray("results").getJSONObject(0);
        // The null fallback makes a missing purchase come back as null rather than an empty
        // string.
        return installation.optString("purchase", null);
    }

    @Test
    public void paidPurchaseTurnsAdsOff() throws Exception {
        BillingService.setPaid(true);
        removeAds.performClick();
        storeAnswers();
        assertEquals(View.GONE, removeAds.getVisibility());
        assertEquals("no", Prefs.with(activity).getString("showtheads", null));
        assertFalse(MainActivity.SHOW_ADS);
        assertEquals(SettingsFile.PLAY_STORE_SKU, storedPurchase());
    }

    @Test
    public void unpaidPurchaseKeepsAdsOn() throws Exception {
        removeAds.performClick();
        // A cancelled result under code 23, not 22, must leave the pref unset.
        activity.onActivityResult(23, Activity.RESULT_CANCELED, null);
        assertNull(Prefs.with(activity).getString("showtheads", null));

        storeAnswers();
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        assertEquals("yes", Prefs.with(activity).getString("showtheads", null));
        assertTrue(MainActivity.SHOW_ADS);
        assertEquals("isFailure", storedPurchase());
    }
}
