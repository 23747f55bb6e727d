/*
 * Holds per-flavor app configuration in public static fields and fills them in from
 * setSettingValues. That method switches on the flavor name compiled into BuildConfig and assigns
 * one fixed set of colors, feature flags, text metrics, store and ad identifiers, legal links and
 * tab icons. Every field starts at its Java default (null, false or 0.0) except DEFAULT_EMAIL, so
 * the method must run before anything reads these values. A flavor name that matches no case falls
 * to the default branch. Fields that a branch does not assign keep whatever they held before the
 * call, which on a first call is the Java default.
 */
package com.ralsarix.multipurposeapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ralsarix.multipurposeapp.BuildConfig;
import com.ralsarix.multipurposeapp.R;

/**
 * Keeps different data required in different app flavors such as:
 * in app purchase sku, ads ids, facebook invite link
 */
public class SettingsFile {

    /**
     * Set per flavor: false only in the my_photos branch and true in every other branch, including
     * default.
     */
    public static boolean SHOW_FACEBOOK_BTN;
    /**
     * Hex color string in #RRGGBB form. punjabi_videos, punjabi_songs, punjabi_movies and
     * punjabi_video_songs share one value. my_photos, punjabi_song and the four bc_ flavors share
     * a second value, and news, quotes and default share a third.
     */
    public static String BACKGROUND_RGB;
    /**
     * Hex color string. In punjabi_videos, punjabi_songs, punjabi_movies, punjabi_video_songs,
     * news, quotes and default it equals BACKGROUND_RGB. The remaining flavors pair it with the
     * separate #D8DBDC background.
     */
    public static String THEME_RGB;
    /**
     * True only in the news branch and false in every other branch.
     */
    public static boolean SHOW_SMALLCELLS;
    /**
     * False in my_photos, punjabi_song and the four bc_ flavors, and true in the others.
     * SHOW_DESCRIPTION_IN_DETAILS is assigned independently, so a flavor can hide descriptions
     * here yet keep them true there, as punjabi_song does.
     */
    public static boolean SHOW_DESCRIPTION;
    /**
     * True in my_photos, news, quotes and default, and false in the other nine named flavors.
     */
    public static boolean SHOW_IN_APP_PURCHASE;
    /**
     * Assigned in every branch. Several flavors share the same link value, so changing it in one
     * case does not change it for the others that repeat it.
     */
    public static String FACEBOOK_INVITE_LINK;
    /**
     * 1.0 in every branch, as TEXT_SPACING_DESCRIPTION is 1.5 in every branch. Changing either for
     * one flavor means editing only that flavor's case.
     */
    public static double TEXT_SPACING_TITLE;
    public static double TEXT_SPACING_DESCRIPTION;
    /**
     * False only in my_photos, the one flavor that turns off titles, list descriptions and detail
     * descriptions together.
     */
    public static boolean SHOW_DESCRIPTION_IN_DETAILS;
    /**
     * True only in quotes. That branch, like every other, supplies the same five-entry
     * COLOR_ARRAY.
     */
    public static boolean SHOW_COLORFULL_CELLS;
    /**
     * Five #RRGGBB strings, identical in every branch. Each call to setSettingValues stores a
     * freshly allocated array, so a reference taken before the call keeps pointing at the old
     * array.
     */
    public static String[] COLOR_ARRAY;
    /**
     * Assigned from a float literal (12f in most branches, 15f in quotes) that Java widens to
     * double on assignment.
     */
    public static double FONT_SIZE_DESCRIPTION;
    /**
     * False in my_photos and quotes, and true in all other branches.
     */
    public static boolean SHOW_TITLE;
    /**
     * True in every branch, as are the WhatsApp share, Facebook share and full-screen button flags
     * below it.
     */
    public static boolean SHOW_SEARCH_TAB;
    public static boolean SHOW_SHARE_ON_WHATSAPP_BUTTON;
    public static boolean SHOW_SHARE_ON_FB_BUTTON;
    public static boolean SHOW_FULL_SCREEN_BUTTON;
    /**
     * Every branch leaves this and TERMS_CONDITIONS_URL non-empty by the time it breaks. Where a
     * branch assigns them more than once, the last assignment in that case is the value that
     * remains.
     */
    public static String PRIVACY_POLICY_URL;
    public static String TERMS_CONDITIONS_URL;
    /**
     * Selected and unselected icons, loaded from resources through the Context passed to
     * setSettingValues. Nine flavors share the latest_active2/latest2 pair. my_photos, news,
     * quotes and default each load a pair that no other branch uses.
     */
    public static Drawable LATEST_SELECTED_IMAGE;
    public static Drawable LATEST_UNSELECTED_IMAGE;
    /**
     * Hex color string. It is #2D2D2D in punjabi_videos, my_photos, punjabi_songs, punjabi_movies
     * and punjabi_video_songs. It equals THEME_RGB in punjabi_song and the four bc_ flavors, and
     * news, quotes and default share a third value.
     */
    public static String PULL_TO_REFRESH_RGB;
    public static String CONTENT_BG_COLOR;

    /**
     * The only field with an initializer, so it holds a usable value even before setSettingValues
     * runs. Only the default branch replaces it.
     */
    public static String DEFAULT_EMAIL = "feedback@studio.example";

    /**
     * Assigned only in the default branch. Named flavors leave it unchanged, so after a first call
     * it stays null for them.
     */
    public static String BRANCH_APP_LINK;

    /**
     * True only in quotes. USE_DEFAULT_ACCOUNT_KIT_THEME, by contrast, is true in every branch.
     */
    public static boolean SHOW_ACCOUNT_KIT_LOGIN;
    /**
     * Every named flavor assigns the same SKU string, and only the default branch uses a different
     * one.
     */
    public static String PLAY_STORE_SKU;
    /**
     * Set, each with its own value, in the nine flavors that load the latest_active2/latest2
     * icons. my_photos, news, quotes and default never assign it, so it keeps its prior value,
     * which is null on a first call.
     */
    public static String APP_IDENTIFIER;
    /**
     * Assigned in every branch. Eight flavors share one value, while punjabi_movies, my_photos,
     * news, quotes and default each get a value of their own.
     */
    public static String APPLICATION_ID;

    public static boolean USE_DEFAULT_ACCOUNT_KIT_THEME;

    /**
     * The three ad ids are assigned in every branch. my_photos, news, quotes and default all use
     * the same three values, while each of the other nine flavors has its own set.
     */
    public static String FACEBOOK_AD_ID_INTERSTITIAL;
    public static String FACEBOOK_AD_ID_BANNER_LARGE;
    public static String FACEBOOK_AD_ID_BANNER_SMALL;

    /**
     * Needs a Context that can resolve the drawable resources, because every branch loads two
     * icons through ContextCompat.getDrawable. BuildConfig.FLAVOR is a compile-time constant, so
     * repeated calls take the same branch and rewrite the same values. Each call still reloads
     * both drawables and allocates a new COLOR_ARRAY. Nothing is returned; callers see the result
     * only through the static fields.
     */
    public static void setSettingValues(Context context) {
        // Java's string switch compares with equals, so the flavor must match a case label
        // exactly, including letter case and underscores. For example, a flavor named "Quotes"
        // would match no label and take the default branch.
        switch (BuildConfig.FLAVOR) {
            // Each named case assigns its own full set of fields and ends in break, so no case
            // falls through into the next. A new field must be assigned in every case, or flavors
            // that skip it keep whatever value it already had.
            case "punjabi_videos":
                APP_IDENTIFIER = "punjabiVideosAndroidRm";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#091b29";
                BACKGROUND_RGB = "#091b29";
                PULL_TO_REFRESH_RGB = "#2D2D2D";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                // ContextCompat.getDrawable resolves the resource id against the given Context's
                // resources and theme. The icon therefore depends on which Context the caller
                // passes in.
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);

                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_J_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_J_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_J_BANNER_SMALL";
                break;
            // my_photos assigns the ad ids first and shares their values with news, quotes and
            // default. It is one of the four branches that never assign APP_IDENTIFIER.
            case "my_photos":
                PLAY_STORE_SKU = "testremoveads";
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_A_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_A_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_A_BANNER_SMALL";
                APPLICATION_ID = "YOUR_APPLICATION_ID_1";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_1";

                // Both values are reassigned near the end of this branch, so the call leaves both
                // URLs non-empty for my_photos.
                PRIVACY_POLICY_URL = "";
                TERMS_CONDITIONS_URL = "";
                THEME_RGB = "#155488";
                BACKGROUND_RGB = "#D8DBDC";
                PULL_TO_REFRESH_RGB = "#2D2D2D";

                // my_photos is the only flavor with titles, list descriptions and detail
                // descriptions all false. It is also the only one with SHOW_FACEBOOK_BTN false.
                SHOW_TITLE = false;
                SHOW_DESCRIPTION = false;
                SHOW_DESCRIPTION_IN_DETAILS = false;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = true;
                SHOW_FACEBOOK_BTN = false;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                // Photo icon pair, loaded by no other branch.
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_photo_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_photo2);

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";
                break;
            // Assigns the same values as punjabi_videos, field for field, except APP_IDENTIFIER
            // and the three ad ids.
            case "punjabi_songs":
                APP_IDENTIFIER = "punjabiSongsAndroidRm";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#091b29";
                BACKGROUND_RGB = "#091b29";
                PULL_TO_REFRESH_RGB = "#2D2D2D";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);

                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_C_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_C_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_C_BANNER_SMALL";
                break;
            // Differs from punjabi_songs in its identifier and ad ids, and also in its colors and
            // flags. It uses the #D8DBDC background, a theme color reused for PULL_TO_REFRESH_RGB,
            // and descriptions hidden in lists but shown in details.
            case "punjabi_song":
                APP_IDENTIFIER = "punjabiSongAndroidRm";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#d50011";
                BACKGROUND_RGB = "#D8DBDC";
                PULL_TO_REFRESH_RGB = "#d50011";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = false;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);

                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_D_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_D_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_D_BANNER_SMALL";
                break;
            // Each of the four bc_ cases copies punjabi_song's flags, background and icons. They
            // differ only in APP_IDENTIFIER, the theme color (reused for PULL_TO_REFRESH_RGB) and
            // the ad ids.
            case "bc_punjabi_songs":
                APP_IDENTIFIER = "punjabiSongAndroidBc";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#998c10";
                BACKGROUND_RGB = "#D8DBDC";
                PULL_TO_REFRESH_RGB = "#998c10";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = false;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);

                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_E_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_E_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_E_BANNER_SMALL";
                break;
            case "bc_latest_punjabi_songs":
                APP_IDENTIFIER = "latestPunjabiSongAndroidBc";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#3f14e0";
                BACKGROUND_RGB = "#D8DBDC";
                PULL_TO_REFRESH_RGB = "#3f14e0";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = false;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);

                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_F_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_F_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_F_BANNER_SMALL";
                break;
            // Shares its theme and pull-to-refresh color with bc_latest_punjabi_songs, so only
            // APP_IDENTIFIER and the ad ids tell these two flavors apart.
            case "bc_new_punjabi_songs":
                APP_IDENTIFIER = "newPunjabiSongAndroidBc";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#3f14e0";
                BACKGROUND_RGB = "#D8DBDC";
                PULL_TO_REFRESH_RGB = "#3f14e0";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = false;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);

                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_G_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_G_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_G_BANNER_SMALL";
                break;
            // Matches the other bc_ cases apart from its identifier, its ad ids and the #111111
            // value used for both theme and pull-to-refresh color.
            case "bc_punjabi_new_songs":
                APP_IDENTIFIER = "punjabiNewSongsAndroidBc";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#111111";
                BACKGROUND_RGB = "#D8DBDC";
                PULL_TO_REFRESH_RGB = "#111111";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = false;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;

                SHOW_FULL_SCREEN_BUTTON = true;
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_H_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_H_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_H_BANNER_SMALL";
                break;
            // Matches punjabi_videos in colors, flags and icons, but carries its own
            // APPLICATION_ID and invite link as well as its own identifier and ad ids.
            case "punjabi_movies":
                APP_IDENTIFIER = "punjabiMoviesAndroidKz";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_2";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;

                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_2";
                THEME_RGB = "#091b29";
                BACKGROUND_RGB = "#091b29";
                PULL_TO_REFRESH_RGB = "#2D2D2D";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_B_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_B_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_B_BANNER_SMALL";
                break;
            // Matches punjabi_videos field for field except APP_IDENTIFIER and the three ad ids.
            case "punjabi_video_songs":
                APP_IDENTIFIER = "punjabiVideoSongsAndroidKz";
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_3";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;

                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_3";
                THEME_RGB = "#091b29";
                BACKGROUND_RGB = "#091b29";
                PULL_TO_REFRESH_RGB = "#2D2D2D";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = false;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.latest2);
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_I_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_I_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_I_BANNER_SMALL";
                break;
            // The only branch that turns on SHOW_SMALLCELLS. It also enables in-app purchase, uses
            // the shared ad id set and leaves APP_IDENTIFIER unassigned.
            case "news":
                PLAY_STORE_SKU = "testremoveads";
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_A_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_A_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_A_BANNER_SMALL";
                APPLICATION_ID = "YOUR_APPLICATION_ID_4";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_1";

                THEME_RGB = "#1A191F";
                BACKGROUND_RGB = "#1A191F";
                PULL_TO_REFRESH_RGB = "#EFEFEF";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = true;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_IN_APP_PURCHASE = true;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";
                // News icon pair, loaded only in this branch.
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_news_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_news2);
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";
                break;
            // The only branch that enables SHOW_ACCOUNT_KIT_LOGIN and SHOW_COLORFULL_CELLS. It
            // also hides titles while keeping descriptions, and uses a 15f description font
            // instead of 12f.
            case "quotes":
                PLAY_STORE_SKU = "testremoveads";
                APPLICATION_ID = "YOUR_APPLICATION_ID_5";
                SHOW_ACCOUNT_KIT_LOGIN = true;
                SHOW_ACCOUNT_KIT_LOGIN = true;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;
                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_1";

                THEME_RGB = "#1A191F";
                BACKGROUND_RGB = "#1A191F";
                PULL_TO_REFRESH_RGB = "#EFEFEF";

                SHOW_TITLE = false;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = true;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 15f;
                SHOW_IN_APP_PURCHASE = true;
                SHOW_FACEBOOK_BTN = true;
                SHOW_SEARCH_TAB = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";

                // Status icon pair, loaded only in this branch.
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_status_active2);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_status2);
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";

                //Will use the news ids
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_A_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_A_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_A_BANNER_SMALL";
                break;
            // Taken for any flavor name not listed above. It is the only branch that sets
            // BRANCH_APP_LINK and replaces DEFAULT_EMAIL, and it uses its own SKU, APPLICATION_ID
            // and invite link. Like my_photos, news and quotes, it does not assign APP_IDENTIFIER.
            default:
                APPLICATION_ID = "YOUR_APPLICATION_ID_6";
                PLAY_STORE_SKU = "pakkafinal";
                SHOW_ACCOUNT_KIT_LOGIN = false;
                USE_DEFAULT_ACCOUNT_KIT_THEME = true;

                FACEBOOK_INVITE_LINK = "https://fb.me/YOUR_INVITE_ID_4";
                FACEBOOK_AD_ID_INTERSTITIAL = "YOUR_FB_AD_ID_A_INTERSTITIAL";
                FACEBOOK_AD_ID_BANNER_LARGE = "YOUR_FB_AD_ID_A_BANNER_LARGE";
                FACEBOOK_AD_ID_BANNER_SMALL = "YOUR_FB_AD_ID_A_BANNER_SMALL";
                PRIVACY_POLICY_URL = "http://studio.example/privacypolicy.html";
                TERMS_CONDITIONS_URL = "http://studio.example/terms.html";
                DEFAULT_EMAIL = "contact@owner.example";

                // The assignments here come in a different order from the named cases. Order
                // within a branch has no effect, because no assignment in this method reads
                // another field.
                THEME_RGB = "#1A191F";
                BACKGROUND_RGB = "#1A191F";
                PULL_TO_REFRESH_RGB = "#EFEFEF";

                SHOW_TITLE = true;
                SHOW_DESCRIPTION = true;
                SHOW_DESCRIPTION_IN_DETAILS = true;
                SHOW_SMALLCELLS = false;
                SHOW_COLORFULL_CELLS = false;
                COLOR_ARRAY = new String[]{"#C40113", "#FEB500", "#B9146D", "#00ACDE", "#002B73"};
                SHOW_IN_APP_PURCHASE = true;
                TEXT_SPACING_TITLE = 1.0;
                TEXT_SPACING_DESCRIPTION = 1.5;
                FONT_SIZE_DESCRIPTION = 12f;
                SHOW_SEARCH_TAB = true;

                // No named case sets this link, so flavors other than default never get a value
                // from this method.
                BRANCH_APP_LINK = "https://YOUR_BRANCH_DOMAIN.app.link/YOUR_LINK_ID";
                SHOW_FACEBOOK_BTN = true;

                SHOW_SHARE_ON_FB_BUTTON = true;
                SHOW_SHARE_ON_WHATSAPP_BUTTON = true;
                SHOW_FULL_SCREEN_BUTTON = true;

                // Video icon pair, used only when no named flavor matched.
                LATEST_SELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_video_active_3x);
                LATEST_UNSELECTED_IMAGE = ContextCompat.getDrawable(context, R.drawable.ic_latest);
                break;
        }
    }

}
