/*
 * Binds a mixed list. Each ListModel item becomes an inflated row with a title and an image, and
 * every other item is treated as a FrameLayout that holds a banner. The view type follows the
 * item's class. onCreateViewHolder therefore builds either an inflated row or an empty FrameLayout
 * slot, and onBindViewHolder either fills the row or moves the list's own FrameLayout into that
 * slot. A banner is created on the first bind of its entry and then stays inside that FrameLayout,
 * so rebinding reuses the same AdView. The list is kept by reference, and a click reads the row's
 * adapter position when the click happens.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Shows a list of ListModel entries and FrameLayout ad slots. Tapping an entry opens the detail
 * class with the extra "index", the row's position counting the ad slots.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TIPO_ENTRADA = 0, TIPO_ANUNCIO = 1;

    private final List<Object> lista;
    private final Context context;
    /**
     * The activity class started for every row click; it receives the row position as "index".
     */
    private final Class<?> detalle;

    public ListAdapter(List<Object> lista, Context context, Class<?> detalle) {
        this.lista = lista;
        this.context = context;
        this.detalle = detalle;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a ListModel counts as an ad slot, and onBindViewHolder later casts
        // it to FrameLayout, so the list may hold only those two kinds.
        return lista.get(position) instanceof ListModel ? TIPO_ENTRADA : TIPO_ANUNCIO;
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TIPO_ENTRADA) {
            return new EntradaHolder(LayoutInflater.from(context).inflate(R.layout.item_lista, parent, false));
        }
        // The slot is only a wrapper. The banner container comes from the list at bind time, so
        // one recycled wrapper can show different ad entries over time.
        FrameLayout hueco = new FrameLayout(context);
        hueco.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(hueco) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = lista.get(position);
        if (item instanceof ListModel) {
            ListModel entrada = (ListModel) item;
            EntradaHolder entradaHolder = (EntradaHolder) holder;
            entradaHolder.titulo.setText(entrada.getTitulo());
            entradaHolder.imagen.setImageResource(entrada.getImagen());
            return;
        }
        // The list's own FrameLayout holds the banner; it moves into the row that shows it.
        FrameLayout anuncio = (FrameLayout) item;
        // The AdView is built only on this entry's first bind. Later binds reuse it, so scrolling
        // back to a slot does not request a new ad.
        if (anuncio.getChildCount() == 0) anuncio.addView(crearBanner());
        // A View can have only one parent, and addView throws if this FrameLayout is still inside
        // the slot that showed it before, so it is detached first.
        if (anuncio.getParent() != null) ((ViewGroup) anuncio.getParent()).removeView(anuncio);
        ViewGroup hueco = (ViewGroup) holder.itemView;
        // Clears whatever ad container this recycled slot held on its last bind.
        hueco.removeAllViews();
        hueco.addView(anuncio);
    }

    private AdView crearBanner() {
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.bannerId));
        // The adaptive size wants the width in dp. For example, 1080 px at density 2.625 gives
        // 411.43, which the int cast truncates to 411 dp.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    private class EntradaHolder extends RecyclerView.ViewHolder {
        final TextView titulo;
        final ImageView imagen;

        EntradaHolder(View itemView) {
            super(itemView);
            titulo = itemView.findViewById(R.id.titulo);
            imagen = itemView.findViewById(R.id.imagen);
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, detalle);
                // The position counts ad slots too. With slots at rows 4 and 10, tapping the row
                // at position 5 sends 5, although it is the fifth entry. When the row is no longer
                // bound, getAdapterPosition gives -1.
                intent.putExtra("index", getAdapterPosition());
                context.startActivity(intent);
            });
        }
    }
}
