package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;

public class MainTool extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintool);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_tool, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true to mark the selection as consumed; unknown ids go to the
        // superclass so framework items still get their default handling.
        switch (item.getItemId()){
            case R.id.menu_contacto:
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.menu_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "This app is: " + getString(R.string.app_name) + "\n");

                // createChooser makes the system ask which email app to use each time instead of
                // reusing a default.
                startActivity(Intent.createChooser(emailIntent,getString(R.string.menu_email_chooser)));
                return true;
            case R.id.menu_share:
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = getString(R.string.app_name)+" "+"\t";
                shareBody += "market://details?id=" + getApplicationContext().getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getText(R.string.menu_shareThisApp)));
                return true;
            case R.id.menu_creditos:
                startActivity(new Intent(this,Creditos.class));
                return true;
            case R.id.menu_copyright:
                startActivity(new Intent(this, Copyright.class));
                return true;
            case R.id.menu_star:
                // A fresh Rating is made on each tap, so its dialog field starts null and
                // showDialog builds a new dialog bound to this activity.
                new Rating().showDialog(this);
                return true;
            case R.id.menu_close:
                closeOptionsMenu();
                return true;
            case R.id.privacym:
                startActivity(new Intent(this, PoliticaPrivacidad.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
