/*
 * Fragment that lists ten titled items with images in a RecyclerView and inserts two FrameLayout
 * entries among them at fixed positions. onCreateView fills the title and image arrays, pairs them
 * into ListModel entries, adds the FrameLayouts, and hands the mixed list to ListAdapter with
 * ContenidoTab2 as the class to open. ContenidoTab2 reads firstAdIndex and secondAdIndex to pad
 * its own lists the same way.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ListAdapter;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ListModel;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends Fragment {

    private String[] titulos = new String[0];
    private int[] imagenes = new int[0];
    private List<Object> lista = new ArrayList<>();
    private Context context;
    /**
     * These are positions in the final list, applied in order, so secondAdIndex counts the entry
     * already inserted at firstAdIndex and must be at most 11. Both this class and ContenidoTab2
     * read these static fields, so changing one value shifts both layouts.
     */
    public static int firstAdIndex = 4;
    public static int secondAdIndex = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        View root = inflater.inflate(R.layout.tabone, container, false);

        setTitleArray();
        setImagesArray();
        getData();
        putOtherDataTypes();

        // Bloque de código de RecyclerView.
        RecyclerView recyclerView = root.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list holds both ListModel and FrameLayout objects, so the adapter receives Object
        // entries of both kinds.
        recyclerView.setAdapter(new ListAdapter(this.lista, context, ContenidoTab2.class));

        return root;
    }

    private void setTitleArray() {
        this.titulos = new String[]{
                getString(R.string.title11),
                getString(R.string.title12),
                getString(R.string.title13),
                getString(R.string.title14),
                getString(R.string.title15),
                getString(R.string.title16),
                getString(R.string.title17),
                getString(R.string.title18),
                getString(R.string.title19),
                getString(R.string.title20),
        };
    }
    private void setImagesArray() {
        this.imagenes = new int[]{
                R.drawable.estima_c11,
                R.drawable.estima_c12,
                R.drawable.estima_c13,
                R.drawable.estima_c14,
                R.drawable.estima_c15,
                R.drawable.estima_c16,
                R.drawable.estima_c17,
                R.drawable.estima_c18,
                R.drawable.estima_c19,
                R.drawable.estima_c20
        };
    }

    /**
     * Clearing first keeps a repeated onCreateView from appending a second set of items. imagenes
     * must be at least as long as titulos, because it is indexed by the title loop.
     */
    private void getData() {
        lista.clear();
        for (int i = 0; i < titulos.length; i++){
            lista.add(new ListModel(titulos[i], imagenes[i]));
        }
    }

    /**
     * Must run after getData: with ten items, the FrameLayouts end at positions 4 and 10, and the
     * items move to 0 to 3, 5 to 9 and 11.
     */
    private void putOtherDataTypes() {
        lista.add(firstAdIndex, new FrameLayout(context));
        lista.add(secondAdIndex, new FrameLayout(context));
    }
}
