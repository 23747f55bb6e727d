/*
 * Settings tab whose remove-ads button hands a new IabHelper, the stored prefs and this fragment
 * to the hosting HomeActivity's upgrade flow; the flow's answer comes back through
 * onPurchaseSuccess, which hides the button once the purchase has gone through.
 */
package com.ralsarix.multipurposeapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsarix.multipurposeapp.Billing.IabHelper;
import com.ralsarix.multipurposeapp.R;
import com.ralsarix.multipurposeapp.activities.HomeActivity;
import com.ralsarix.multipurposeapp.interfaces.purchaseFinishedListener;
import com.ralsarix.multipurposeapp.utils.Prefs;
import com.ralsarix.multipurposeapp.utils.SettingsFile;

/**
 * Settings tab; its remove-ads button is only there for flavors with SHOW_IN_APP_PURCHASE.
 */
public class SettingsFragment extends Fragment implements purchaseFinishedListener {

    /**
     * Kept as a field so that onPurchaseSuccess, which runs after the view is built, can hide it.
     */
    private View btnRemoveAds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        btnRemoveAds = view.findViewById(R.id.btnRemoveAds);
        btnRemoveAds.setVisibility(SettingsFile.SHOW_IN_APP_PURCHASE ? View.VISIBLE : View.GONE);
        btnRemoveAds.setOnClickListener(new View.OnClickListener() {
            // The host is cast to HomeActivity, so this fragment works only inside that activity;
            // each click builds a fresh IabHelper and Prefs.
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).promptForUpgrade(new IabHelper(getActivity()), Prefs.with(getActivity()), SettingsFragment.this);
            }
        });
        return view;
    }

    @Override
    public void onPurchaseSuccess(boolean success) {
        // A failed purchase leaves the button showing, so the user can try again.
        if (success)
            btnRemoveAds.setVisibility(View.GONE);
    }
}
