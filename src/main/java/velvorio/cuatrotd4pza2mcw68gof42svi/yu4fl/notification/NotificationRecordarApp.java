/*
 * Broadcast receiver that posts a silent notification titled with the app name; tapping it opens
 * MainActivity through a back stack built by TaskStackBuilder. It first builds the channel id from
 * the package name, then the notification. On Android 8.0 and above it registers the channel
 * before notify posts the notification under id 1.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.MainActivity;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;

public class NotificationRecordarApp extends BroadcastReceiver{
    private NotificationManager notificationManager;

    /**
     * Static and rewritten on every onReceive, so it holds a value only after the first broadcast
     * in the process.
     */
    private static  String NOTIFICATION_PROGRAMADOR = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent new_intent = new Intent(context, MainActivity.class);

        // CLEAR_TOP drops any activities above an existing MainActivity in the task when the
        // notification is tapped.
        new_intent .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(new_intent);

        NOTIFICATION_PROGRAMADOR = context.getApplicationContext().getPackageName()+".PROGRAMADOR";
        Log.i(MainActivity.TAG,"Stringbuilder: "+ NOTIFICATION_PROGRAMADOR);

        // Request code 100 with FLAG_UPDATE_CURRENT makes later broadcasts update the same pending
        // intent rather than create a second one.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(100, PendingIntent.FLAG_UPDATE_CURRENT);


        Notification noti = new NotificationCompat.Builder(context,NOTIFICATION_PROGRAMADOR)
                .setContentTitle(context.getString(R.string.app_name))
                .setTicker(context.getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_icon))
                .setSound(null)
                .setChannelId(NOTIFICATION_PROGRAMADOR)
                .setContentIntent(resultPendingIntent)
                .build();

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Registering an id that already exists only updates its
        // name, so repeat broadcasts keep the importance and silent sound set the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_PROGRAMADOR, context.getString(R.string.app_name), importance);
            notificationChannel.setSound(null,null);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        if(notificationManager!=null){
            // The fixed id 1 makes each new post replace the previous notification instead of
            // adding another.
            notificationManager.notify(1,noti);
        }


    }

}
