package com.ralsarix.multipurposeapp.Billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store describes it in its JSON purchase data.
 */
public class Purchase {
    private final String sku;

    public Purchase(String purchaseData) throws JSONException {
        // Throws JSONException when the data is not a JSON object or has no productId.
        sku = new JSONObject(purchaseData).getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
