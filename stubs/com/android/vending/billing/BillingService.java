/*
 * Stand-in for the Play Store's in-app billing service, which can't be had here. It answers
 * unpaid: every purchase fails and nothing is owned, unless a test calls setPaid(true).
 */
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingService {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    private static boolean paid;
    private static final List<String> owned = new ArrayList<>();

    /** For tests only: whether the next purchases are paid. */
    public static void setPaid(boolean paid) {
        BillingService.paid = paid;
    }

    /** The intent of the store's purchase screen for sku. */
    public static Intent getBuyIntent(Context context, String sku, String developerPayload) {
        return new Intent(context, PurchaseActivity.class)
                .putExtra("sku", sku)
                .putExtra("developerPayload", developerPayload);
    }

    /** The purchase data of every purchase owned. */
    public static List<String> getPurchases(Context context) {
        synchronized (owned) {
            return new ArrayList<>(owned);
        }
    }

    /** The store's answer to a purchase of sku: its result intent, with the purchase data when paid. */
    static Intent purchase(String sku, String developerPayload) {
        Intent answer = new Intent();
        if (!paid)
            return answer.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_USER_CANCELED);
        try {
            String purchaseData = new JSONObject()
                    .put("productId", sku)
                    .put("developerPayload", developerPayload)
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .toString();
            // Every paid purchase is added, even of a sku already owned; the Play Store answers
            // ITEM_ALREADY_OWNED (7) instead.
            synchronized (owned) {
                owned.add(purchaseData);
            }
            return answer.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK).putExtra(INAPP_PURCHASE_DATA, purchaseData);
        } catch (JSONException e) {
            return answer.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_ERROR);
        }
    }
}
