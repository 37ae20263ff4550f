/*
 * Shows one of ten entries in a detail screen, chosen by the "index" intent extra, with an
 * adaptive banner ad below it. onCreate shows MainActivity's interstitial when one is held and
 * queues the banner load. It then fills three parallel lists of titles, drawable ids and texts and
 * pads them at HomeFragment's ad positions, so that index lines up with the list that fragment
 * builds.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.home;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.MainActivity;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu.MainTool;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContenidoTab1 extends MainTool {
    /**
     * Parallel lists: position k of titulos, imagenes and contenidos describes the same item, so
     * all three must receive the same inserts in the same order.
     */
    private List<String> titulos = new ArrayList<>();
    private List<Integer> imagenes = new ArrayList<>();
    private List<String> contenidos = new ArrayList<>();

    private TextView titulo, texto;
    private ImageView imagen;

    /**
     * Read from the "index" extra, so the intent must carry extras; a missing key yields 0. Valid
     * values are 0 to 11 after padding, and anything else makes the get calls in onCreate throw
     * IndexOutOfBoundsException.
     */
    private int index;

    private com.google.android.gms.ads.AdView adView;
    private FrameLayout contenedorBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (MainActivity.inters != null) MainActivity.inters.show(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenido);

        contenedorBanner = findViewById(R.id.contenedor_banner);
        // Posting defers loadBanner until the container has been laid out, so getAdSize can
        // usually read a real width instead of 0.
        contenedorBanner.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // Recuperar index
        index = getIntent().getExtras().getInt("index");
        Log.i(MainActivity.TAG, "index: " + index);

        titulo = findViewById(R.id.titulo);
        texto = findViewById(R.id.texto);
        imagen = findViewById(R.id.imagen);

        // Cargar datos
        setTitleArray();
        setImagesArray();
        setContentArray();
        addEmptyIndex();

        // Example: index 5 shows title5, because the slot at 4 moved title5 onward up one place;
        // index 11 shows title10.
        titulo.setText(titulos.get(index));
        texto.setText(contenidos.get(index));
        imagen.setImageResource(imagenes.get(index));

    }

    private void setTitleArray() {
        titulos.addAll(Arrays.asList(getString(R.string.title1),
                getString(R.string.title2),
                getString(R.string.title3),
                getString(R.string.title4),
                getString(R.string.title5),
                getString(R.string.title6),
                getString(R.string.title7),
                getString(R.string.title8),
                getString(R.string.title9),
                getString(R.string.title10)));
    }

    private void setImagesArray() {
        imagenes.addAll(Arrays.asList(R.drawable.estima_c1,
                R.drawable.estima_c2,
                R.drawable.estima_c3,
                R.drawable.estima_c4,
                R.drawable.estima_c5,
                R.drawable.estima_c6,
                R.drawable.estima_c7,
                R.drawable.estima_c8,
                R.drawable.estima_c9,
                R.drawable.estima_c10));
    }

    private void setContentArray() {
        contenidos.addAll(Arrays.asList(getString(R.string.contenido1),
                getString(R.string.contenido2),
                getString(R.string.contenido3),
                getString(R.string.contenido4),
                getString(R.string.contenido5),
                getString(R.string.contenido6),
                getString(R.string.contenido7),
                getString(R.string.contenido8),
                getString(R.string.contenido9),
                getString(R.string.contenido10)));
    }

    // Añadir datos 'vacíos' en las posiciones de los anuncios de la lista
    private void addEmptyIndex() {
        // The first insert has to come first, because secondAdIndex counts positions after the
        // first slot is in place. With 4 and 10, ten items become twelve, with fillers at 4 and
        // 10. The 1 in imagenes only fills the slot.
        titulos.add(HomeFragment.firstAdIndex, "");
        imagenes.add(HomeFragment.firstAdIndex, 1);
        contenidos.add(HomeFragment.firstAdIndex, "");
        titulos.add(HomeFragment.secondAdIndex, "");
        imagenes.add(HomeFragment.secondAdIndex, 1);
        contenidos.add(HomeFragment.secondAdIndex, "");
    }


    private void loadBanner() {
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.bannerId));
        contenedorBanner.removeAllViews();
        contenedorBanner.addView(adView);

        adView.setAdSize(getAdSize());
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Converts the usable width from pixels to dp for the anchored adaptive size. For example,
        // a 1080 px container at density 2.625 gives 411.4, truncated to 411 dp. A width of 0
        // falls back to the full screen width.
        float adWidthPixels = contenedorBanner.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onPause() {
        // The adView is null until the posted loadBanner has run, so every lifecycle hook checks
        // before touching it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad view before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
