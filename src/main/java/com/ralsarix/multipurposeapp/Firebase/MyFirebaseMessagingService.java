/*
 * Turns incoming Firebase messages into system notifications: onMessageReceived reads the "data"
 * field as JSON, takes its "alert" text as the body, and passes both to sendNotification. The
 * notification opens HomeActivity with the full JSON under the "allData" extra, which HomeActivity
 * parses to choose what to show.
 */
package com.ralsarix.multipurposeapp.Firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ralsarix.multipurposeapp.R;
import com.ralsarix.multipurposeapp.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private int notifyID;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Each message gets an id taken from the current time, so a later notification is posted
        // alongside earlier ones instead of replacing them; the cast keeps only the low 32 bits.
        notifyID = (int) System.currentTimeMillis();
        String alert, data;
        try {
            data = remoteMessage.getData().get("data");
            // A missing "data" value ends here and a malformed one in JSONException; either way no
            // notification is shown.
            if (data == null)
                return;
            JSONObject jobj = new JSONObject(data);
            // getString throws JSONException when "alert" is missing, which also skips the
            // notification.
            alert = jobj.getString("alert");
            sendNotification(alert, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendNotification(String msg, String allData) {
        NotificationCompat.Builder mNotifyBuilder;
        NotificationManager mNotificationManager;
        Intent resultIntent = new Intent(this, HomeActivity.class);
        resultIntent.putExtra("allData", allData);
        // CLEAR_TOP with SINGLE_TOP lets a running HomeActivity receive the intent through
        // onNewIntent rather than starting a second copy.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Masking to the low 28 bits keeps the request code non-negative. A distinct code per
        // notification keeps each PendingIntent separate, so FLAG_UPDATE_CURRENT does not
        // overwrite an earlier notification's extras.
        int uniqueInt = (int) (System.currentTimeMillis() & 0xfffffff);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, uniqueInt, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotifyBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(msg)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mNotifyBuilder.setPriority(Notification.PRIORITY_MAX);
        mNotificationManager.notify(notifyID, mNotifyBuilder.build());
    }
}
