/*
 * Each test opens MainActivity's options menu through Robolectric and reads the intent that the
 * chosen item started. Contact and share are checked as chooser intents wrapping the email or text
 * intent. Credits are followed through to the licence screen for each entry, and close must leave
 * the activity running with nothing started. JUnit makes a new instance for each test method, so
 * every test gets a freshly launched main.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu.Copyright;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu.Creditos;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu.PoliticaPrivacidad;

/** The options menu that every screen shares, used from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String PAQUETE = "velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl";

    private final MainActivity main = Pantalla.lanzar();

    private Intent elegir(int item) {
        // clickMenuItem returns whether the item was handled, so false would mean the menu lacks
        // the item or ignores it.
        assertTrue(shadowOf(main).clickMenuItem(item));
        // Removes and returns the oldest recorded start, so each call consumes one intent; it
        // gives null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void contactOpensAnEmailChooserAddressedToTheApp() {
        Intent chooser = elegir(R.id.menu_contacto);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the email intent itself as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // SENDTO with a bare mailto: URI limits the choices to email apps, and the address travels
        // in EXTRA_EMAIL.
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{"contact@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void shareOffersTheAppNameAndStoreLink() {
        Intent chooser = elegir(R.id.menu_share);
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        // The app name and the market link are joined by a space and then a tab.
        assertEquals("Illustrated Entries \tmarket://details?id=" + PAQUETE, envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void creditsLeadToTheLicenceOfEachCreditedEntry() {
        Intent intent = elegir(R.id.menu_creditos);
        assertEquals(Creditos.class.getName(), intent.getComponent().getClassName());
        Creditos creditos = Robolectric.buildActivity(Creditos.class, intent).setup().get();

        // Clicking the nth view must send itd n, and ApacheLicencia must turn that into the nth
        // credit name.
        int[] entradas = {R.id.hedge, R.id.androidx};
        String[] nombres = {"Hedge images", "AndroidX and Material Components"};
        for (int itd = 0; itd < 2; itd++) {
            creditos.findViewById(entradas[itd]).performClick();
            // Each click is read right after it, so the two loop passes never see each other's
            // intent.
            Intent licencia = shadowOf(creditos).getNextStartedActivity();
            assertEquals(itd, licencia.getIntExtra("itd", -1));
            Activity pantalla = Robolectric.buildActivity(ApacheLicencia.class, licencia).setup().get();
            assertEquals(nombres[itd], ((TextView) pantalla.findViewById(R.id.nombre_credito)).getText().toString());
        }
    }

    @Test
    public void copyrightAndPrivacyOpenTheirScreens() {
        assertEquals(Copyright.class.getName(), elegir(R.id.menu_copyright).getComponent().getClassName());
        // Each elegir call consumes its own started intent, so the two checks do not interfere.
        assertEquals(PoliticaPrivacidad.class.getName(), elegir(R.id.privacym).getComponent().getClassName());
    }

    @Test
    public void closeKeepsTheActivityOpen() {
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_close));
        // The item is handled, yet MainActivity must not be finishing.
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
