/*
 * Drives the Rate dialog from the menu: it sets the RatingBar, presses OK, confirms the
 * AlertDialog that follows, then reads the started intent. A high rating must view the store
 * through the market URI, and must fall back to the https store page when only a browser can
 * handle VIEW. A low rating must offer a feedback email, and Cancel must dismiss the dialog.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The Rate menu's dialog: four or five stars lead to the store, fewer to the feedback email. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private static final String PAQUETE = "velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl";

    private final MainActivity main = Pantalla.lanzar();

    /** Rates with the given stars, presses OK and answers Yes on the prompt that follows. */
    private Intent valorar(int estrellas) {
        shadowOf(main).clickMenuItem(R.id.menu_star);
        // The newest dialog is the rating dialog that the menu click has just opened.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((RatingBar) dialogo.findViewById(R.id.miRatingBar)).setRating(estrellas);
        dialogo.findViewById(R.id.btn_ok).performClick();
        // Pressing OK opens a second prompt, and only its positive button goes on to start an
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted work so that the start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void highRatingOpensTheStoreOrItsWebPageWithoutAStoreApp() {
        Intent tienda = valorar(5);
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals("market://details?id=" + PAQUETE, tienda.getDataString());

        // Without a store app only the web link resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName navegador = new ComponentName("browser", "browser.Web");
        ShadowPackageManager paquetes = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        paquetes.addActivityIfNotPresent(navegador);
        paquetes.addIntentFilterForActivity(navegador, web);
        // Four stars still counts as high and takes the store path. With only the browser filter
        // present, the https URL is the one started.
        assertEquals("https://play.google.com/store/apps/details?id=" + PAQUETE, valorar(4).getDataString());
    }

    @Test
    public void lowRatingOffersFeedbackByEmailAndCancelCloses() {
        Intent chooser = valorar(2);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The subject is the app name, two spaces, then "feedback".
        assertEquals("Illustrated Entries  feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // A second menu click opens a fresh dialog, so Cancel is tried on an untouched one.
        shadowOf(main).clickMenuItem(R.id.menu_star);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        dialogo.findViewById(R.id.btn_cancelar).performClick();
        assertFalse(dialogo.isShowing());
    }
}
