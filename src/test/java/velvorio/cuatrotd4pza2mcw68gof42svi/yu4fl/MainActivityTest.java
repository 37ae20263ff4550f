/*
 * Launches MainActivity and walks all three tabs in the order dashboard, more, home. For each tab
 * it checks which fragment is shown and the twelve rows it lists. Each tab shows ten consecutive
 * titles from a different starting number, and rows 4 and 10 hold an AdView inside the slot's
 * FrameLayout. The test also checks that inters is set, which holds because the
 * InterstitialAd.load shown here calls onAdLoaded at once. Finally it checks that a daily alarm
 * targets NotificationRecordarApp.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.notification.NotificationRecordarApp;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.dashboard.DashboardFragment;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.home.HomeFragment;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.more.MoreFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeSwitchesTabsAndSchedulesTheDailyReminder() {
        MainActivity activity = Pantalla.lanzar();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);

        assertTab(activity, R.id.navigation_dashboard, DashboardFragment.class, 11);
        assertTab(activity, R.id.navigation_more, MoreFragment.class, 21);
        assertTab(activity, R.id.navigation_home, HomeFragment.class, 1);
        assertNotNull(MainActivity.inters);

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // This reads Robolectric's record of scheduled alarms; nothing fires here, so only the
        // schedule is checked.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The saved intent of the alarm's PendingIntent names the receiver it will broadcast to.
        assertEquals(NotificationRecordarApp.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    /** The tab shows its ten titles in order, with banner slots at rows 4 and 10. */
    private void assertTab(MainActivity activity, int tab, Class<?> fragment, int firstTitle) {
        RecyclerView lista = Pantalla.pestana(activity, tab);
        assertTrue(fragment.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)));
        // Pantalla lays the list out 20000 px tall, so all twelve rows exist as children at once.
        assertEquals(12, lista.getChildCount());
        int titulo = firstTitle;
        for (int fila = 0; fila < 12; fila++) {
            ViewGroup row = (ViewGroup) lista.getChildAt(fila);
            // A slot row is the wrapper FrameLayout, which holds the list's FrameLayout, which
            // holds the AdView; hence the two getChildAt(0) steps.
            if (fila == 4 || fila == 10) {
                assertTrue(((ViewGroup) row.getChildAt(0)).getChildAt(0) instanceof AdView);
            } else {
                TextView texto = row.findViewById(R.id.titulo);
                // titulo advances only on entry rows. For home, rows 0 to 3 give 1 to 4, rows 5 to
                // 9 give 5 to 9, and row 11 gives 10.
                assertEquals("Entry " + titulo++, texto.getText().toString());
                assertNotNull(((ImageView) row.findViewById(R.id.imagen)).getDrawable());
            }
        }
    }
}
