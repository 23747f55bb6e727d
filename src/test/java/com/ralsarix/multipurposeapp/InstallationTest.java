/*
 * Runs the token-refresh path against the live Parse Server through Backend. The first refresh
 * must add an installation and store its objectId, and later refreshes must edit that same row. A
 * refused add must store nothing, so that the next refresh adds again.
 */
package com.ralsarix.multipurposeapp;

import android.content.Context;

import com.ralsarix.multipurposeapp.utils.Prefs;
import com.ralsarix.multipurposeapp.utils.SettingsFile;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class InstallationTest {

    /**
     * The application context that both Prefs and the Backend lookups read from.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokenRefreshAddsThenEditsTheInstallation() throws Exception {
        // A random token, so the row's deviceToken can only match this run.
        String token = UUID.randomUUID().toString();
        Backend.refreshToken(token);
        String objectId = Prefs.with(context).getString("installation_id", null);
        JSONObject added = Backend.installations(context).getJSONArray("results").getJSONObject(0);
        assertEquals(objectId, added.getString("objectId"));
        assertEquals(SettingsFile.APP_IDENTIFIER, added.getString("appIdentifier"));
        assertEquals(token, added.getString("deviceToken"));

        String newToken = UUID.randomUUID().toString();
        Backend.refreshToken(newToken);
        JSONArray rows = Backend.installations(context).getJSONArray("results");
        // A single row proves that the second refresh edited the stored objectId with PUT instead
        // of adding a second installation with the same installationId.
        assertEquals(1, rows.length());
        assertEquals(objectId, rows.getJSONObject(0).getString("objectId"));
        assertEquals(newToken, rows.getJSONObject(0).getString("deviceToken"));
    }

    @Test
    public void refusedRegistrationStoresNothingAndIsAddedNextTime() throws Exception {
        SettingsFile.setSettingValues(context);
        // A wrong application id makes the server refuse the POST; sendInstallation saves
        // installation_id only on a 2xx answer, so nothing is stored.
        SettingsFile.APPLICATION_ID = "not-this-app";
        try {
            Backend.refreshToken(UUID.randomUUID().toString());
            assertNull(Prefs.with(context).getString("installation_id", null));
        } finally {
            // Restores the real application id even if the assertion above fails.
            SettingsFile.setSettingValues(context);
        }
        // With no stored installation_id the next refresh posts a new installation, and a single
        // result shows the refused attempt left no row behind.
        Backend.refreshToken(UUID.randomUUID().toString());
        assertNotNull(Prefs.with(context).getString("installation_id", null));
        assertEquals(1, Backend.installations(context).getJSONArray("results").length());
    }
}
