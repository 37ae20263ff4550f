package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu;

import android.os.Bundle;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;

/** Shows the copyright notice. */
public class Copyright extends MainTool {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, before this screen's layout is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_copyright);
    }
}
