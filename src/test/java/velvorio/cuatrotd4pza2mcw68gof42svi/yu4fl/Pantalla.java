/*
 * Test helper for the Robolectric tests. lanzar builds MainActivity through create, start and
 * resume, and pestana selects a tab, runs the queued fragment commit and forces a layout.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

/** Launches the app and reads the list a user sees. */
final class Pantalla {
    private Pantalla() {
    }

    static MainActivity lanzar() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects a bottom tab and returns its list, laid out tall enough to hold every row. */
    static RecyclerView pestana(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        // The tab switch commits its fragment asynchronously. Idling the main looper lets the new
        // fragment create its list before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lista = activity.findViewById(R.id.my_recycler_view);
        // A RecyclerView creates child views only during layout. At 20000 px no row is left off
        // screen, so the child index equals the position.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 20000);
        return lista;
    }
}
