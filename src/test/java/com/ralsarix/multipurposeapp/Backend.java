package com.ralsarix.multipurposeapp;

import android.content.Context;
import android.content.Intent;

import com.ralsarix.multipurposeapp.Firebase.MyFirebaseInstanceIDService;
import com.ralsarix.multipurposeapp.utils.Prefs;
import com.ralsarix.multipurposeapp.utils.SettingsFile;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Drives token refreshes and reads installations back from the Parse Server that backend/start.sh
 * runs.
 */
class Backend {

    static void refreshToken(String token) throws InterruptedException {
        // The service sends its request on its own thread, so the test waits before reading
        // anything back.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent().putExtra("token", token)).create().startCommand(0, 1);
        awaitRequests();
    }

    /** Waits until no request to the backend is still on its way. */
    static void awaitRequests() throws InterruptedException {
        // Threads are found by name because sendInstallation keeps no handle; each join waits at
        // most 10 seconds and returns at once for finished threads.
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().equals("installation"))
                thread.join(10000);
    }

    /** The installations whose installationId is that of this app's install. */
    static JSONObject installations(Context context) throws Exception {
        // Matches on the device UUID rather than the objectId, so rows are found even when no
        // objectId was stored.
        String where = new JSONObject().put("installationId", Prefs.with(context).getString("installationId", null)).toString();
        URL url = new URL(context.getString(R.string.parse_server_url) + "installations?where=" + URLEncoder.encode(where, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("X-Parse-Application-Id", SettingsFile.APPLICATION_ID);
        // Installations are read with the master key; -Dparse.masterKey overrides the local
        // default.
        connection.setRequestProperty("X-Parse-Master-Key", System.getProperty("parse.masterKey", "localMasterKey"));
        return new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }
}
