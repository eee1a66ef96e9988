/*
 * Turns each incoming data message into a system notification that opens MainActivity. The text
 * comes from the Notice field. The optional redirectType and redirectId fields are parsed to
 * integers and passed as extras so MainActivity can route to the target. The ID read from
 * DataStore serves as both the notification ID and the PendingIntent request code.
 */
package com.dradavex.hcommerce.FireBaseServices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.DataStore;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String NOTIFICATION_ID = "NOTIFICATION_ID";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();


        int notificationCount = DataStore.getNotificationID(getApplicationContext());
        //generate custom notification
        String title = getResources().getString(R.string.app_name);
        String messageKey = "Notice";
        String message = data.get(messageKey);



        String redirectTypeKey = "redirectType";
        String redirectType = data.get(redirectTypeKey);

        String redirectIdKey = "redirectId";
        String redirectId = data.get(redirectIdKey);


        // Both redirect values must be numeric strings, because Integer.valueOf and parseInt throw
        // NumberFormatException otherwise. For example, redirectId "12" becomes 12, while "abc"
        // aborts before any notification is built. A missing redirectType stays null, and a
        // missing redirectId becomes REDIRECT_ID_NULL_VALUE.
        customNotification(title, message, notificationCount, redirectType != null ? Integer.valueOf(data.get(redirectTypeKey)):null, redirectId != null ? Integer.parseInt(data.get(redirectIdKey)):StaticStringnadInt.REDIRECT_ID_NULL_VALUE);
    }

    public void customNotification(String title, String message, int notificationID, Integer redirectType, int redirectId) {

        Intent intent = new Intent(this, MainActivity.class);
        // Because redirectType is an Integer, this call resolves to the Serializable overload of
        // putExtra, so a null value is stored without unboxing.
        intent.putExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECTTYPE, redirectType);
        intent.putExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECT_ID, redirectId);
        intent.putExtra(StaticStringnadInt.INTENT_EXTRA_KEY_COME_FROM_PUSH_NOTIFICATION, true);
        intent.putExtra(StaticStringnadInt.INTENT_EXTRA_KEY_COME_FROM_MESSAGE_BODY, message);
        // With SINGLE_TOP, if MainActivity is already on top, it receives the intent through
        // onNewIntent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (redirectType!=null)
        {
            intent.putExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECTTYPE, redirectType);
        }

        // Using the notification ID as the request code keeps PendingIntents for different IDs
        // distinct; FLAG_ONE_SHOT lets each one fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = "HcommerceChannelID";


        NotificationCompat.Builder  mBuilder=
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

             channelId = "HcommerceChannelID";
            CharSequence name = channelId;
            String description = "Description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);

            mBuilder.setChannelId(channelId);
        }
        // Posting again with an ID that is already shown replaces that notification rather than
        // adding a new one.
        notificationManager.notify(notificationID, mBuilder.build());
    }
}
