package com.ralsarix.multipurposeapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's stored values, all kept as strings in one preferences file.
 */
public class Prefs {

    private final SharedPreferences preferences;

    private Prefs(Context context) {
        // Every instance reads the same private file, so instances made from different contexts
        // see the same values.
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static Prefs with(Context context) {
        // A new wrapper on each call; nothing is cached here.
        return new Prefs(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void save(String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once from the
        // same file.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The app config stored as JSON under key, or null when none (or none readable) is stored.
     */
    public AppConfig getAppConfigData(String key) {
        String json = getString(key, null);
        if (json == null)
            return null;
        try {
            return new AppConfig(new JSONObject(json));
        } catch (JSONException e) {
            // Unreadable JSON is treated like no config at all.
            return null;
        }
    }

    public static class AppConfig {
        public final String admobInterstitial;
        final JSONObject json;

        AppConfig(JSONObject json) {
            this.json = json;
            // null when the config has no admobInterstitial key.
            admobInterstitial = json.optString("admobInterstitial", null);
        }
    }
}
