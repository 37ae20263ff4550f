/*
 * Shows the credits screen and, from a tapped view, opens ApacheLicencia with an "itd" extra,
 * while keeping the options menu it inherits from MainTool.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.ApacheLicencia;
import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;

public class Creditos extends MainTool {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_creditos);
    }

    public void goApache(View view) {
        // The view with id hedge sends itd 0, and any other view wired to goApache sends 1;
        // ApacheLicencia receives the value under the key "itd".
        int itd = 0;
        if (view.getId() == R.id.hedge) itd = 0;
        else itd = 1;
        Intent intent = new Intent(this, ApacheLicencia.class);
        intent.putExtra("itd",itd);
        startActivity(intent);
    }
}
