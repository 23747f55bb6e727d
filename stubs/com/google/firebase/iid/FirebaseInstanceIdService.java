/*
 * Stand-in for Firebase's instance-id service, which can't be had here. Started with an intent,
 * it takes the intent's "token" extra as the new token and calls onTokenRefresh.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("token"))
            FirebaseInstanceId.getInstance().setToken(intent.getStringExtra("token"));
        onTokenRefresh();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
