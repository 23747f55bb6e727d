package com.ralsarix.multipurposeapp.Billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the store says this user owns, by SKU.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        // A second purchase of the same SKU replaces the first; only the SKU is kept.
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
}
