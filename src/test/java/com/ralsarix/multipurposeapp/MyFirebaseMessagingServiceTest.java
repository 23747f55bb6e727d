/*
 * Feeds push messages to MyFirebaseMessagingService through Robolectric and checks the
 * notifications it posts. A well-formed message with an alert must become one notification whose
 * tap opens HomeActivity with the raw JSON under "allData". Malformed JSON, data without an alert,
 * and a message with no "data" extra must post nothing at all.
 */
package com.ralsarix.multipurposeapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralsarix.multipurposeapp.Firebase.MyFirebaseMessagingService;
import com.ralsarix.multipurposeapp.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private static void receive(Intent message) {
        // Creates the service and delivers the message as its start intent, with flags 0 and start
        // id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushPostsANotificationThatOpensHome() {
        String data = "{\"alert\":\"New song\",\"type\":\"post\",\"id\":\"42\"}";
        receive(new Intent().putExtra("data", data));
        // get(0) relies on this test's message being the only notification posted.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Punjabi Video Songs", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New song", notification.extras.getString(Notification.EXTRA_TEXT));
        // The pending intent's saved intent shows what a tap would launch, and it carries the same
        // JSON that HomeActivityTest.push feeds to HomeActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(data, opens.getStringExtra("allData"));
    }

    @Test
    public void malformedOrMissingDataPostsNothing() {
        receive(new Intent().putExtra("data", "not json"));
        // Has a type but no alert, so there is no text to show.
        receive(new Intent().putExtra("data", "{\"type\":\"post\"}"));
        receive(new Intent().putExtra("other", "x"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
