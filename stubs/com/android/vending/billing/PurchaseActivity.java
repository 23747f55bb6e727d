/*
 * Stand-in for the Play Store's purchase screen: it answers at once with what BillingService
 * decides for the SKU it was started with, and closes.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PurchaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = BillingService.purchase(getIntent().getStringExtra("sku"), getIntent().getStringExtra("developerPayload"));
        boolean paid = answer.getIntExtra(BillingService.RESPONSE_CODE, BillingService.BILLING_RESPONSE_RESULT_ERROR) == BillingService.BILLING_RESPONSE_RESULT_OK;
        // Unlike the Play Store, no INAPP_DATA_SIGNATURE is returned.
        setResult(paid ? RESULT_OK : RESULT_CANCELED, answer);
        finish();
    }
}
