/*
 * Detail screen that shows one title, text and image chosen by the "index" extra, and hosts an
 * adaptive AdMob banner. onCreate shows MainActivity's shared interstitial if one is loaded and
 * posts loadBanner so it runs after layout. It then fills three parallel lists and pads them so
 * their positions match the dashboard list with its two ad rows. The lifecycle overrides pause,
 * resume and destroy the banner once loadBanner has created it.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.dashboard;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContenidoTab2 extends MainTool {

    /**
     * The three lists are parallel: entry i of each belongs to the same item, and addEmptyIndex
     * must insert at the same positions in all of them to keep that.
     */
    private List<String> titulos = new ArrayList<>();
    private List<Integer> imagenes = new ArrayList<>();
    private List<String> contenidos = new ArrayList<>();
    private TextView texto, titulo;
    private ImageView imagen;
    private int index;
    private FrameLayout contenedorBanner;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // MainActivity.inters is null until an ad has been loaded; the null check skips the
        // interstitial when none is ready.
        InterstitialAd inters = MainActivity.inters;
        if(inters != null){
            inters.show(this);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenido);


        contenedorBanner = findViewById(R.id.contenedor_banner);

        // Posting to the container delays loadBanner until after the first layout pass, so
        // getAdSize can read the container's real width.
        contenedorBanner.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // The launching intent must carry extras with an "index" key. The value is a position in
        // the 12-entry padded lists, 0 to 11, in the same order as the dashboard list.
        index = getIntent().getExtras().getInt("index");
        Log.i(MainActivity.TAG,"index: "+ index);

        titulo = findViewById(R.id.titulo);
        texto = findViewById(R.id.texto);
        imagen = findViewById(R.id.imagen);

        setTitleArray();
        setImagesArray();
        setContentArray();
        addEmptyIndex();

        // An index of 4 or 10 lands on a padding slot, so the title and text shown are empty.
        titulo.setText(titulos.get(index));
        texto.setText(contenidos.get(index));
        imagen.setImageResource(imagenes.get(index));

    }

    private void setTitleArray() {
       titulos.addAll(Arrays.asList(
               getString(R.string.title11),
               getString(R.string.title12),
               getString(R.string.title13),
               getString(R.string.title14),
               getString(R.string.title15),
               getString(R.string.title16),
               getString(R.string.title17),
               getString(R.string.title18),
               getString(R.string.title19),
               getString(R.string.title20)));
    }

    private void setImagesArray() {
        imagenes.addAll(Arrays.asList(
                R.drawable.estima_c11,
                R.drawable.estima_c12,
                R.drawable.estima_c13,
                R.drawable.estima_c14,
                R.drawable.estima_c15,
                R.drawable.estima_c16,
                R.drawable.estima_c17,
                R.drawable.estima_c18,
                R.drawable.estima_c19,
                R.drawable.estima_c20));
    }

    private void setContentArray() {
        contenidos.addAll(Arrays.asList(
                getString(R.string.contenido11),
                getString(R.string.contenido12),
                getString(R.string.contenido13),
                getString(R.string.contenido14),
                getString(R.string.contenido15),
                getString(R.string.contenido16),
                getString(R.string.contenido17),
                getString(R.string.contenido18),
                getString(R.string.contenido19),
                getString(R.string.contenido20)));
    }

    /**
     * Insert order matters. With the shown values 4 and 10, the first insert turns the 10-entry
     * lists into 11, so the second lands at the last slot and each list ends with 12 entries:
     * titles 11 to 14 at 0 to 3, 15 to 19 at 5 to 9, and 20 at 11.
     */
    private void addEmptyIndex() {
        titulos.add(DashboardFragment.firstAdIndex, "");
        imagenes.add(DashboardFragment.firstAdIndex, 1);
        contenidos.add(DashboardFragment.firstAdIndex, "");

        titulos.add(DashboardFragment.secondAdIndex, "");
        imagenes.add(DashboardFragment.secondAdIndex, 1);
        contenidos.add(DashboardFragment.secondAdIndex, "");
    }

    // Bloque de código de los anuncios adaptativos de Admob
  private void loadBanner() {
      adView = new AdView(this);
       adView.setAdUnitId(getString(R.string.bannerId));
       // Clearing the container first keeps a single AdView in it even if loadBanner runs again.
       contenedorBanner.removeAllViews();
       contenedorBanner.addView(adView);

       AdSize adSize = getAdSize();

       adView.setAdSize(adSize);
       AdRequest adRequest = new AdRequest.Builder().build();
       adView.loadAd(adRequest);
  }

   /**
    * Returns an anchored adaptive banner size whose width in dp comes from the container width, or
    * from the full screen width if the container has not been laid out.
    */
   private AdSize getAdSize(){
     Display display = getWindowManager().getDefaultDisplay();
     DisplayMetrics outMetrics = new DisplayMetrics();
     display.getMetrics(outMetrics);

       float density = outMetrics.density;

       float adWidthPixels = contenedorBanner.getWidth();

       // A width of 0 means the container has no layout yet, so the screen width in pixels is
       // used.
       if(adWidthPixels == 0){
           adWidthPixels = outMetrics.widthPixels;
       }

       // Pixels are converted to dp for the AdMob API; for example 1080 px at density 2.625 gives
       // 411 dp after truncation.
       int adWidth = (int) (adWidthPixels/density);

       return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onPause() {
     // adView stays null until the posted loadBanner has run, so each lifecycle hook checks it
     // first.
     if(adView != null){
         adView.pause();
     }
     // The ad is paused before super.onPause and resumed after super.onResume, so it is active
     // only while the activity is in the foreground.
     super.onPause();
    }

    @Override
    public void onResume() {
     super.onResume();
     if(adView != null){
         adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

}
