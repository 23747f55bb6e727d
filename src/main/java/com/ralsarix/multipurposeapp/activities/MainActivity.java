package com.ralsarix.multipurposeapp.activities;

/**
 * Holds the app-wide ads flag; HomeActivity turns it on at start and the store's answer turns it
 * off once the remove-ads SKU is bought.
 */
public class MainActivity {
    /**
     * Static, so it lasts only as long as the process and starts true in each new one.
     */
    public static boolean SHOW_ADS = true;
}
