/*
 * Builds the home list for a RecyclerView: ten ListModel rows of title and drawable id, then two
 * empty FrameLayout items inserted at the static ad positions, for twelve rows in all. ListAdapter
 * receives the list, the context and the ContenidoTab1 class. ContenidoTab1 pads its own lists at
 * these same two positions, so the fields tie both classes together.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.home;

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

public class HomeFragment extends Fragment {

    private Context context;
    private String[] titulos = {};
    private int[] imagenes = {};
    private List<Object> lista = new ArrayList<>();

    /**
     * Public and mutable, and ContenidoTab1 reads them too, so changing either one shifts both
     * lists. firstAdIndex may be at most 10 and secondAdIndex at most 11.
     */
    public static int firstAdIndex = 4, secondAdIndex = 10;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        View view = inflater.inflate(R.layout.tabone,container,false);

        setTitleArray();
        setImagesArray();
        getData();
        putOtherDataTypes();

        RecyclerView recyclerView = view.findViewById(R.id.my_recycler_view);

        // Only promises that item changes never resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ListAdapter adapter = new ListAdapter(lista, context, ContenidoTab1.class);
        recyclerView.setAdapter(adapter);

        return view;
    }

    private void setTitleArray() {
        titulos = new String[]{getString(R.string.title1),
                getString(R.string.title2),
                getString(R.string.title3),
                getString(R.string.title4),
                getString(R.string.title5),
                getString(R.string.title6),
                getString(R.string.title7),
                getString(R.string.title8),
                getString(R.string.title9),
                getString(R.string.title10)};
    }

    private void setImagesArray() {
        imagenes = new int[]{R.drawable.estima_c1,
                R.drawable.estima_c2,
                R.drawable.estima_c3,
                R.drawable.estima_c4,
                R.drawable.estima_c5,
                R.drawable.estima_c6,
                R.drawable.estima_c7,
                R.drawable.estima_c8,
                R.drawable.estima_c9,
                R.drawable.estima_c10};
    }

    private void getData() {
        // Cleared first because onCreateView can run again on the same fragment instance, which
        // would otherwise append a second copy of the ten rows. The loop relies on imagenes being
        // at least as long as titulos.
        lista.clear();
        for (int i = 0; i < titulos.length; i++) {
            lista.add(new ListModel(titulos[i], imagenes[i]));
        }
    }

    private void putOtherDataTypes() {

        // Instancia de FrameLayout para firstAdIndex
        FrameLayout itemFl = new FrameLayout(context);

        // Instancia de FrameLayout para secondAdIndex
        FrameLayout itemFl2 = new FrameLayout(context);

        // Los FrameLayout ocupan en la lista las posiciones de los anuncios
        lista.add(firstAdIndex, itemFl);
        // Order matters: inserting at 4 first moves title5 to title10 up to positions 5 to 10, and
        // inserting at 10 then pushes title10 to 11.
        lista.add(secondAdIndex, itemFl2);
    }

}
