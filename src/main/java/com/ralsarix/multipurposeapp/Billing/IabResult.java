package com.ralsarix.multipurposeapp.Billing;

import com.android.vending.billing.BillingService;

/**
 * Outcome of a billing call: the store's response code, where 0 is success.
 */
public class IabResult {
    private final int response;

    public IabResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        // Every code but OK, unknown codes included, counts as a failure.
        return response == BillingService.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
