/*
 * Refreshes the app's installation record on each Firebase token refresh: editInstallation runs
 * when Prefs already holds an "installation_id", and addInstallation creates one otherwise.
 */
package com.ralsarix.multipurposeapp.Firebase;

import com.ralsarix.multipurposeapp.utils.GeneralFunctions;
import com.ralsarix.multipurposeapp.utils.Prefs;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        if(Prefs.with(this).getString("installation_id",null)!=null)
            GeneralFunctions.editInstallation(this,"");
        else
            GeneralFunctions.addInstallation(this);
    }
}
