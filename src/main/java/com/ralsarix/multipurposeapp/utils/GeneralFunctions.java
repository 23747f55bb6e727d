package com.ralsarix.multipurposeapp.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralsarix.multipurposeapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.UUID;

/**
 * Static helpers for fragment transactions, stored ad ids and this install's row on the backend.
 */
public class GeneralFunctions {

    /**
     * Builds, but does not commit, a transaction putting fragment in containerId. Transition 1
     * fades, 3 slides in from the right and 5 from the left.
     */
    public static FragmentTransaction startFragmentTransaction(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId, boolean replace, boolean addToBackStack, int transition) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Any other transition value, such as 0, keeps the default animations.
        switch (transition) {
            case 1:
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case 3:
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 5:
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
        }
        // replace removes whatever was in the container; add puts fragment on top of it.
        if (replace)
            transaction.replace(containerId, fragment, tag);
        else
            transaction.add(containerId, fragment, tag);
        // The tag also serves as the back stack entry's name.
        if (addToBackStack)
            transaction.addToBackStack(tag);
        return transaction;
    }

    /**
     * The ad id stored under name in the app config, or null when no config or no such id is
     * stored.
     */
    public static String getBannerDetails(Context context, String name) {
        Prefs.AppConfig appConfig = Prefs.with(context).getAppConfigData("app_config");
        // A stored value that is not a string comes back converted to text.
        return appConfig == null ? null : appConfig.json.optString(name, null);
    }

    /**
     * Registers this install on the backend and stores the answered objectId as installation_id.
     */
    public static void addInstallation(Context context) {
        // A null objectId makes this a POST that creates a new row; the empty value sends no
        // purchase.
        sendInstallation(context, null, "");
    }

    /**
     * Sends the current token for the stored installation, with value as its purchase when not
     * empty.
     */
    public static void editInstallation(Context context, String value) {
        // With no stored installation_id, as after a refused add, this becomes an add instead of
        // an edit.
        sendInstallation(context, Prefs.with(context).getString("installation_id", null), value);
    }

    /**
     * Adds the installation when objectId is null, else edits it, with value as its purchase when
     * not empty; runs off the main thread, and a refused or unreachable server leaves the stored
     * values as they were.
     */
    private static void sendInstallation(Context context, final String objectId, final String value) {
        // The application id header needs these settings; they are loaded here when nothing has
        // loaded them yet.
        if (SettingsFile.APPLICATION_ID == null) {
            SettingsFile.setSettingValues(context);
        }
        final Prefs prefs = Prefs.with(context);
        String installationId = prefs.getString("installationId", null);
        // installationId is this device's own UUID, made once and kept; installation_id is the
        // server's objectId. They are separate keys.
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            prefs.save("installationId", installationId);
        }
        final String id = installationId;
        // Example: objectId "abc" gives the server base URL followed by installations/abc.
        final String url = context.getString(R.string.parse_server_url) + "installations" + (objectId == null ? "" : "/" + objectId);
        // Network calls cannot run on the main thread; the name "installation" lets tests wait for
        // this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    // When no token has been issued yet, put with null leaves deviceToken out of
                    // the body.
                    body.put("deviceToken", FirebaseInstanceId.getInstance().getToken());
                    body.put("installationId", id);
                    // These fields are sent only when adding; edits change only the token and the
                    // purchase.
                    if (objectId == null) {
                        body.put("deviceType", "android");
                        body.put("pushType", "gcm");
                        body.put("appIdentifier", SettingsFile.APP_IDENTIFIER);
                    }
                    if (!TextUtils.isEmpty(value))
                        body.put("purchase", value);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(objectId == null ? "POST" : "PUT");
                    connection.setRequestProperty("X-Parse-Application-Id", SettingsFile.APPLICATION_ID);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();
                    // Any 2xx counts, e.g. 201 / 100 == 2; only an add reads the answer, since
                    // only an add yields a new objectId. Other codes leave prefs unchanged.
                    if (connection.getResponseCode() / 100 == 2 && objectId == null) {
                        InputStream in = connection.getInputStream();
                        // The \A delimiter makes the whole stream one token.
                        String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                        in.close();
                        prefs.save("installation_id", new JSONObject(answer).getString("objectId"));
                    }
                    connection.disconnect();
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "installation").start();
    }
}
