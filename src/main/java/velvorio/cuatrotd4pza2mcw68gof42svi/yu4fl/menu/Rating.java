/*
 * Shows a star-rating dialog in a given context and routes the result: 4 or 5 stars lead to a
 * prompt that opens the app's store page, and lower ratings lead to a prompt that opens an email
 * chooser for feedback. showDialog builds the dialog, looks up its buttons and rating bar, and
 * attaches listeners. The OK listener sets highRating and then calls ratediag or feeddiag with the
 * same context. MainTool creates it with new and only calls showDialog, so none of its activity
 * callbacks run there.
 */
package velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import velvorio.cuatrotd4pza2mcw68gof42svi.yu4fl.R;

public class Rating extends AppCompatActivity {
    /**
     * Created once per instance and reused by later showDialog calls on the same object.
     */
    private Dialog mDialog;
    private TextView mCancelButton, mOKButton;
    private RatingBar mRatingBar;
    private ImageView imagenFondo;
    /**
     * Set by the OK listener from the truncated rating and read right after to pick the follow-up
     * dialog.
     */
    private boolean highRating;


    public void showDialog (Context context)
    {

        // On reuse the same dialog is shown again, but setContentView below still inflates the
        // layout each time, so views and listeners are looked up afresh.
        if(mDialog==null){
            mDialog = new Dialog(context, R.style.CustomDialogTheme);
        }
        mDialog.setContentView(R.layout.menu_rating);
        mDialog.show();

        // These lookups come after setContentView so they return views from the current
        // menu_rating layout.
        mOKButton = mDialog.findViewById(R.id.btn_ok);
        mCancelButton = mDialog.findViewById(R.id.btn_cancelar);
        mRatingBar = mDialog.findViewById(R.id.miRatingBar);

        mOKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rating is truncated, so 4.5 stars counts as 4. A rating of 0 matches no
                // case, so highRating keeps its earlier value, which is false on a new instance,
                // and the feedback dialog opens.
                int ratingnumber = (int)mRatingBar.getRating();
                switch(ratingnumber){

                    case (1):
                        highRating = false;
                        break;
                    case (2):
                        highRating = false;
                        break;
                    case (3):
                        highRating = false;
                        break;
                    case (4):
                        highRating = true;
                        break;
                    case (5):
                        highRating = true;
                        break;
                }

                // Example: 3 stars sets false and opens feeddiag; 4 stars sets true and opens
                // ratediag.
                if(highRating){
                    ratediag(context);
                }else{
                    feeddiag(context);
                }

            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        imagenFondo = mDialog.findViewById(R.id.imagenFondo);
        // The colour has alpha 150 of 255, so the grey drawn over the image with SRC_OVER lets
        // about 40 percent of the image show through.
        imagenFondo.setColorFilter(Color.argb(150, 76, 84, 84), PorterDuff.Mode.SRC_OVER);
    }

    /**
     * Builds and shows a two-button AlertDialog whose positive button opens an email chooser
     * filled in with the feedback address, the body text and a subject.
     */
    private void feeddiag(final Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(R.string.dialogo_feed);
        alert.setPositiveButton(R.string.feed_positivo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.menu_email)});
                // The subject is the app name and menu_comentario joined by two spaces.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)+"  "+context.getString(R.string.menu_comentario));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "This app is:" + context.getString(R.string.app_name) + "\n");
                context.startActivity(Intent.createChooser(emailIntent,context.getString(R.string.menu_email_chooser)));
            }
        });
        alert.setNegativeButton(R.string.feed_negativo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); //invocamos el método dismiss del Dialog para cerrarlo
            }
        });
        alert.create().show();
    }

    /**
     * Builds a two-button AlertDialog whose positive button opens the app's store listing by
     * package name.
     */
    private void ratediag(final Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(R.string.dialogo_rate);
        alert.setPositiveButton(R.string.feed_positivo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market: URI needs an installed app that handles it; if none does,
                // startActivity throws ActivityNotFoundException and the same listing is opened as
                // a web URL, which a browser can handle.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        alert.setNegativeButton(R.string.feed_negativo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }
}
