package com.ralsarix.multipurposeapp.interfaces;

/**
 * Told by HomeActivity.promptForUpgrade whether the remove-ads purchase went through.
 */
public interface purchaseFinishedListener {
    /**
     * success is true only when the purchase went through; SettingsFragment ignores false.
     */
    void onPurchaseSuccess(boolean success);
}
