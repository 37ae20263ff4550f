/*
 * Builds the "more" list for a RecyclerView: ten ListModel rows of title and drawable id, then two
 * empty FrameLayout items at the static ad positions, giving twelve rows. The list, the context
 * and ContenidoTab3's class are handed to ListAdapter. ContenidoTab3 inserts fillers at these same
 * two positions in its own lists, so these fields bind the two classes together.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ui.more;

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

public class MoreFragment extends Fragment {

    private Context context;
    private String[] titulos = {};
    private int[] imagenes = {};
    private List<Object> lista = new ArrayList<>();

    /**
     * Public and mutable, and ContenidoTab3 reads them as well, so any change moves both lists.
     * firstAdIndex can be at most 10, and secondAdIndex at most 11 once the first slot exists.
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

        // Declares only that adapter changes never alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ListAdapter adapter = new ListAdapter(lista, context, ContenidoTab3.class);
        recyclerView.setAdapter(adapter);

        return view;
    }

    private void setTitleArray() {
        titulos = new String[]{getString(R.string.title21),
                getString(R.string.title22),
                getString(R.string.title23),
                getString(R.string.title24),
                getString(R.string.title25),
                getString(R.string.title26),
                getString(R.string.title27),
                getString(R.string.title28),
                getString(R.string.title29),
                getString(R.string.title30)};
    }

    private void setImagesArray() {
        imagenes = new int[]{R.drawable.estima_c21,
                R.drawable.estima_c22,
                R.drawable.estima_c23,
                R.drawable.estima_c24,
                R.drawable.estima_c25,
                R.drawable.estima_c26,
                R.drawable.estima_c27,
                R.drawable.estima_c28,
                R.drawable.estima_c29,
                R.drawable.estima_c30};
    }

    private void getData() {
        // Emptied first because onCreateView may be called again on the same fragment instance;
        // without it the ten rows would be appended twice. The loop assumes imagenes is no shorter
        // than titulos.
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
        // Must follow the first insert: adding at 4 moves title25 to title30 to positions 5 to 10,
        // then adding at 10 pushes title30 to 11.
        lista.add(secondAdIndex, itemFl2);
    }

}
