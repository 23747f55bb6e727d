package com.ralsarix.multipurposeapp.Billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.BillingService;

import org.json.JSONException;

import java.util.List;

/**
 * Talks to the store's billing service: starts its purchase screen, reads its answer back from
 * onActivityResult, and asks it what this user owns.
 */
public class IabHelper {

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    private final Context context;
    private int requestCode;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context) {
        // Only the application context is kept, so a helper made from an activity does not hold
        // that activity; inventory queries use it.
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the store's purchase screen for sku; its answer comes back to the activity's
     * onActivityResult with requestCode, to be passed to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        // Only one purchase is tracked at a time: a second launch replaces the first's request
        // code and listener.
        this.requestCode = requestCode;
        purchaseListener = listener;
        activity.startActivityForResult(BillingService.getBuyIntent(activity, sku, extraData), requestCode);
    }

    /**
     * Returns false for any result but the pending purchase's; otherwise tells its listener what
     * the store answered.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || purchaseListener == null)
            return false;
        // The listener is cleared before it is called, so a repeated result with the same code
        // returns false and it is told at most once.
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        // A missing intent or a missing response code counts as an error.
        IabResult result = new IabResult(data == null ? BillingService.BILLING_RESPONSE_RESULT_ERROR
                : data.getIntExtra(BillingService.RESPONSE_CODE, BillingService.BILLING_RESPONSE_RESULT_ERROR));
        Purchase purchase = null;
        if (result.isSuccess()) {
            try {
                // A success whose purchase data cannot be read becomes an error, and the listener
                // gets a null purchase.
                purchase = new Purchase(data.getStringExtra(BillingService.INAPP_PURCHASE_DATA));
            } catch (JSONException e) {
                result = new IabResult(BillingService.BILLING_RESPONSE_RESULT_ERROR);
            }
        }
        listener.onIabPurchaseFinished(result, purchase);
        return true;
    }

    /**
     * Asks the store for the owned purchases and answers on the main thread.
     */
    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, final QueryInventoryFinishedListener listener) {
        final Inventory inventory = new Inventory();
        int response = BillingService.BILLING_RESPONSE_RESULT_OK;
        try {
            // Reading stops at the first unreadable purchase; purchases added before it stay in
            // the inventory, but the result is an error.
            for (String purchaseData : BillingService.getPurchases(context))
                inventory.addPurchase(new Purchase(purchaseData));
        } catch (JSONException e) {
            response = BillingService.BILLING_RESPONSE_RESULT_ERROR;
        }
        final IabResult result = new IabResult(response);
        // The query itself runs on the calling thread; only the listener call is posted, so it
        // runs after this method returns, even on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(result, inventory);
            }
        });
    }
}
