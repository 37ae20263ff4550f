/*
 * Launches MainActivity so that the alarm is scheduled, sends its PendingIntent twice by hand, and
 * checks that the NotificationManager ends up with a single notification. Sending twice shows that
 * a repeat replaces the notice under id 1 rather than adding another. The notice must use the
 * channel named below, that channel must have no sound, and its tap must open MainActivity.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily alarm's broadcast posts the reminder, which opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RecordatorioTest {
    private static final String CANAL = "velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.PROGRAMADOR";

    @Test
    public void theAlarmPostsOneReminderThatOpensTheApp() throws Exception {
        MainActivity main = Pantalla.lanzar();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Robolectric never fires the alarm by itself; sending its PendingIntent delivers the
        // broadcast directly.
        PendingIntent alarma = shadowOf(alarms).getNextScheduledAlarm().operation;
        NotificationManager notificaciones = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        for (int vez = 0; vez < 2; vez++) {
            alarma.send();
            // The receiver runs on the main looper, so idling delivers each send before the next
            // one.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, shadowOf(notificaciones).getAllNotifications().size());
        Notification aviso = shadowOf(notificaciones).getNotification(1);
        assertEquals(CANAL, aviso.getChannelId());
        assertEquals("Illustrated Entries", aviso.extras.getString(Notification.EXTRA_TITLE));
        // The channel the receiver created must have a null sound, meaning it plays none.
        assertNull(notificaciones.getNotificationChannel(CANAL).getSound());
        Intent abre = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), abre.getComponent().getClassName());
    }
}
