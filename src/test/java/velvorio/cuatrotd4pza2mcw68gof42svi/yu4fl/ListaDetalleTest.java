/*
 * Robolectric tests that launch MainActivity, pick a tab through Pantalla, click a laid-out row
 * and then build the detail activity from the intent that the click recorded. The chosen rows fall
 * before, between and after the ad slots. The "index" extra must therefore equal the raw row
 * position, while the entry shown skips the slots. MainActivity.inters is replaced with a subclass
 * that records show, so the test can see that the interstitial was shown. The last test rebuilds
 * each tab's view to check that no entries are added twice.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.dashboard.ContenidoTab2;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.home.ContenidoTab1;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.more.ContenidoTab3;

/** Tapping a row opens its tab's detail screen on that entry, ad slots counted in "index". */
@RunWith(RobolectricTestRunner.class)
public class ListaDetalleTest {

    @Test
    public void homeRowBeforeTheAdSlotsOpensItsEntry() {
        // Home starts at Entry 1, so row 3 is Entry 4, with no slot before it.
        abrir(R.id.navigation_home, 3, ContenidoTab1.class, "Entry 4", "The text of entry 4.", R.drawable.estima_c4);
    }

    @Test
    public void dashboardRowBetweenTheAdSlotsOpensItsEntry() {
        // Dashboard starts at Entry 11. Rows 0 to 3 hold Entries 11 to 14 and row 4 is a banner,
        // so row 5 shows Entry 15 while its index stays 5.
        abrir(R.id.navigation_dashboard, 5, ContenidoTab2.class, "Entry 15", "The text of entry 15.", R.drawable.estima_c15);
    }

    @Test
    public void moreRowAfterTheAdSlotsOpensItsEntry() {
        // More starts at Entry 21. With banners at rows 4 and 10, row 11 is the tenth entry, Entry
        // 30.
        abrir(R.id.navigation_more, 11, ContenidoTab3.class, "Entry 30", "The text of entry 30.", R.drawable.estima_c30);
    }

    @Test
    public void aTabsRecreatedViewListsEachEntryOnce() {
        MainActivity main = Pantalla.lanzar();
        FragmentManager fm = main.getSupportFragmentManager();
        for (int tab : new int[]{R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_more}) {
            Pantalla.pestana(main, tab);
            Fragment fragment = fm.findFragmentById(R.id.nav_host_fragment);
            // Detach and then attach tear down and rebuild the fragment's view on the same
            // fragment instance. commitNow finishes each step before the next one starts.
            fm.beginTransaction().detach(fragment).commitNow();
            fm.beginTransaction().attach(fragment).commitNow();
            // Twelve rows are ten entries plus two banner slots; entries added twice would raise
            // the count.
            assertEquals(12, ((RecyclerView) main.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        }
    }

    private void abrir(int tab, int fila, Class<? extends Activity> detalle, String titulo, String texto, int imagen) {
        MainActivity main = Pantalla.lanzar();
        boolean[] mostrado = {false};
        // Set after launch so that it replaces the ad that MainActivity's load callback has just
        // stored. The anonymous subclass relies on the protected constructor.
        MainActivity.inters = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                mostrado[0] = true;
            }
        };
        // Pantalla's tall layout puts every row on screen, so the child index here equals the
        // adapter position.
        View celda = Pantalla.pestana(main, tab).getChildAt(fila);
        // getCreatedFromResId is Robolectric's record of which drawable resource the ImageView was
        // given.
        assertEquals(imagen, shadowOf(((ImageView) celda.findViewById(R.id.imagen)).getDrawable()).getCreatedFromResId());
        celda.performClick();

        // Robolectric only records the intent and does not start the activity, so the test builds
        // the detail screen from that intent itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(detalle.getName(), intent.getComponent().getClassName());
        assertEquals(fila, intent.getIntExtra("index", -1));

        // setup runs create, start and resume. The idle then runs any posted work, after which
        // show must have been called.
        Activity pantalla = Robolectric.buildActivity(detalle, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mostrado[0]);
        assertEquals(titulo, ((TextView) pantalla.findViewById(R.id.titulo)).getText().toString());
        assertEquals(texto, ((TextView) pantalla.findViewById(R.id.texto)).getText().toString());
        assertEquals(imagen, shadowOf(((ImageView) pantalla.findViewById(R.id.imagen)).getDrawable()).getCreatedFromResId());
        // The detail screen's banner container must hold an AdView as its first child.
        assertTrue(((FrameLayout) pantalla.findViewById(R.id.contenedor_banner)).getChildAt(0) instanceof AdView);
    }
}
