/*
 * Keeps one tab fragment at a time in nav_host_fragment and swaps it on each bottom-navigation
 * selection. It also starts loading an interstitial into a static field and registers a repeating
 * alarm. The static inters outlives this activity, so other screens read it without needing a
 * reference to it; it stays null until the load callback runs. A new fragment is created on every
 * selection, so no tab keeps its fragment state across a switch.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu.MainTool;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.notification.NotificationRecordarApp;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.dashboard.DashboardFragment;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.home.HomeFragment;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.more.MoreFragment;

/**
 * Launcher: three bottom tabs, the interstitial the detail screens show, and the daily reminder.
 */
public class MainActivity extends MainTool {
    public static final String TAG = "yu4fl";

    /** Shown by the detail screens on the way in, once loaded. */
    public static InterstitialAd inters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Returning true marks the item as selected. Any id other than dashboard and more falls to
        // the home tab.
        navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    return showTab(new DashboardFragment());
                case R.id.navigation_more:
                    return showTab(new MoreFragment());
                default:
                    return showTab(new HomeFragment());
            }
        });
        // After recreation the fragment manager restores the tab that was shown, so Home is added
        // only on a fresh start.
        if (savedInstanceState == null) showTab(new HomeFragment());

        InterstitialAd.load(this, getString(R.string.intersId), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Overwrites any ad stored by an earlier launch of this activity.
                        inters = interstitialAd;
                    }
                });

        programarRecordatorio();
    }

    private boolean showTab(Fragment fragment) {
        // commit is queued rather than run at once, which is why the tests idle the main looper
        // before they read the new tab's list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment).commit();
        return true;
    }

    /** Schedules the daily broadcast that NotificationRecordarApp turns into the reminder. */
    private void programarRecordatorio() {
        // Every launch builds an equal PendingIntent: the same request code 0 and the same
        // receiver. AlarmManager therefore cancels the earlier alarm for it instead of adding a
        // second one. FLAG_IMMUTABLE is required on newer Android versions.
        PendingIntent recordatorio = PendingIntent.getBroadcast(this, 0,
                new Intent(this, NotificationRecordarApp.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC does not wake the device, and an inexact repeating alarm may be batched by the
        // system. The first reminder therefore comes about a day after launch, not at a set clock
        // time.
        alarmManager.setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY,
                recordatorio);
    }
}
