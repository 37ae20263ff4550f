/*
 * Inflates the licence layout, then shows the name found in the creditos string array at the int
 * it was started with, so one screen serves every credited entry.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl;

import android.os.Bundle;
import android.widget.TextView;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu.MainTool;

/** The Apache License 2.0 notice for the credited entry named by the extra "itd". */
public class ApacheLicencia extends MainTool {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apache_licencia);

        // A missing extra gives 0, the first credit. A value past the array's end throws when it
        // is indexed below; MenuTest shows that 0 gives "Hedge images" and 1 gives "AndroidX and
        // Material Components".
        int itd = getIntent().getIntExtra("itd", 0);
        TextView nombre = findViewById(R.id.nombre_credito);
        nombre.setText(getResources().getStringArray(R.array.creditos)[itd]);
    }
}
