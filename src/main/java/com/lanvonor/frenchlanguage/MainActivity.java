/*
 * Shows a list of locales and changes the device-wide language when one is picked. onCreate sets
 * up the i_2 object, fills the list view and passes item taps to LocaleItemClickListener.
 * GrantPermissionTask, when run, passes a pm grant command to b.c.a.a.b_2.g and then always starts
 * ChangeLocaleTask. ChangeLocaleTask writes the chosen locale into the global configuration by
 * reflection, saves its language and country to the default shared preferences, and reports the
 * result in a dialog. The progressDialog field is shared by that task, the static accessors and
 * onDestroy.
 */
package com.lanvonor.frenchlanguage;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import b.b.b.a.a.d_2;
import b.b.b.a.a.i_2;
import b.b.b.a.f.a.Cca;
import b.b.b.a.f.a.Jca;
import app.locale.ui.AdsInitializationListener;
import app.locale.ui.CancelClickListener;
import app.locale.ui.FailedOkayClickListener;
import app.locale.ui.LocaleAdapter;
import app.locale.ui.LocaleChangedClickListener;
import app.locale.ui.LocaleItemClickListener;
import app.locale.ui.LocaleItems;
import app.locale.ui.OpenPlayStoreClickListener;
import app.locale.ui.RateClickListener;
import app.locale.ui.WriteSettingsClickListener;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in ChangeLocaleTask.onPreExecute or through setProgressDialog, and null before either
     * runs; onDestroy resets it to null only when it is still showing.
     */
    public ProgressDialog progressDialog = null;
    public i_2 interstitialAd;
    public ListView listView;

    /**
     * Called from ChangeLocaleTask.onPreExecute; c() runs on a_5 only when a_5.b() returns true,
     * so nothing happens otherwise.
     */
    public void showAdIfLoaded() {
        if (interstitialAd.a_5.b())
        {
            interstitialAd.a_5.c();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        Jca.a().a(this, null, null, new AdsInitializationListener(this));

        // The i_2 object gets its id from the idInterstitial string resource, and a_5 receives the
        // Cca request here, before showAdIfLoaded can ever check a_5.b().
        interstitialAd = new i_2(this);
        interstitialAd.a(getString(R.string.idInterstitial));
        Cca request = new Cca(new d_2.a_2().a);
        interstitialAd.a_5.a(request);

        listView = (ListView) findViewById(R.id.listView);
        // Each entry of the static LocaleItems.listeElems becomes one row drawn with the
        // items_locales layout.
        listView.setAdapter(new LocaleAdapter(this, R.layout.items_locales, LocaleItems.listeElems));
        listView.setOnItemClickListener(new LocaleItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the about item is handled here; any other id falls through to the superclass.
        if (id == R.id.action_about)
        {
            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this);
            dialog.setMessage(getString(R.string.about_msg));
            dialog.setIcon(android.R.drawable.ic_dialog_info);
            // Not cancelable, so the dialog closes only through its rate or cancel button.
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.app_name) + " 2.2.0");
            dialog.setPositiveButton(R.string.rate, new RateClickListener(this));
            dialog.setNegativeButton(R.string.cancel, new CancelClickListener(this));
            dialog.create().show();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Static helpers that read or replace the given activity's progressDialog field;
     * setProgressDialog returns the value it stored.
     */
    public static ProgressDialog getProgressDialog(MainActivity a) {
        return a.progressDialog;
    }


    public static ProgressDialog setProgressDialog(MainActivity a, ProgressDialog b) {
        return a.progressDialog = b;
    }


    /**
     * An inner class, so it can reach the activity's progressDialog, showAdIfLoaded and resources;
     * GrantPermissionTask starts it from its onPostExecute.
     */
    public class ChangeLocaleTask extends AsyncTask<Void, Void, Void> {


        public Context context = null;
        /**
         * Starts true and turns false on any Throwable in doInBackground; onPostExecute reads it
         * to choose which dialog to show.
         */
        public boolean succeeded = true;
        public Locale locale;


        public ChangeLocaleTask(Context context, Locale locale) {
            this.context = context;
            this.locale = locale;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground; the dialog cannot be cancelled, so it
            // stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(this.context);
            progressDialog.setMessage(getResources().getString(R.string.waitingMessage));
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            showAdIfLoaded();
            super.onPreExecute();
        }

        @Override
        @SuppressWarnings("all")
        public Void doInBackground(final Void... params) {
            try {
                // Changes the system-wide locale through the hidden ActivityManagerNative API
                Class<?> activityManagerNative = Class.forName("android.app.ActivityManagerNative");
                // ActivityManagerNative.getDefault() returns the activity manager, whose
                // getConfiguration() gives the current global Configuration that is edited below.
                Object am = activityManagerNative.getMethod("getDefault").invoke(activityManagerNative);
                Object config = am.getClass().getMethod("getConfiguration").invoke(am);
                config.getClass().getDeclaredField("locale").set(config, this.locale);
                // Marks the locale as chosen by the user rather than taken from defaults.
                config.getClass().getDeclaredField("userSetLocale").setBoolean(config, true);
                // setLayoutDirection exists only from API 17, hence the check for versions above
                // JELLY_BEAN; it picks left-to-right or right-to-left from the locale.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    ((Configuration) config).setLayoutDirection(this.locale);
                }
                // From API 24 the configuration is applied with updatePersistentConfiguration, and
                // with updateConfiguration below that; both take the whole edited Configuration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    am.getClass().getMethod("updatePersistentConfiguration", Configuration.class).invoke(am, config);
                }
                else
                {
                    am.getClass().getMethod("updateConfiguration", Configuration.class).invoke(am, config);
                }

                // Notifies the backup service that the settings provider's data has changed.
                BackupManager.dataChanged("com.android.providers.settings");

                // Language and country go under separate keys, so a locale fr_CA stores "fr" as
                // default_lang and "CA" as default_country.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context); //here get the context
                prefs.edit().putString("default_lang", this.locale.getLanguage()).apply();

                prefs = PreferenceManager.getDefaultSharedPreferences(context);
                prefs.edit().putString("default_country", this.locale.getCountry()).apply();

            } catch (Throwable e) {
                // Any failure along the chain, such as a missing hidden class or method or a
                // permission error from the invoked call, ends up here and marks the task as
                // failed.
                e.printStackTrace();
                this.succeeded = false;
            }
            return null;
        }

        @Override
        public void onPostExecute(final Void result) {
            super.onPostExecute(result);

            // The null and isShowing checks cover a dialog that is already gone, for example after
            // onDestroy has cleared the field.
            if (progressDialog != null && progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }


            // On failure a non-cancelable AppCompat dialog offers okay and Play Store buttons; on
            // success a cancelable platform dialog offers only okay.
            if (!succeeded)
            {
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
                dialog.setMessage(R.string.failedMessage);
                dialog.setCancelable(false);
                dialog.setPositiveButton(R.string.okay, new FailedOkayClickListener(this));
                dialog.setNegativeButton(R.string.openPlayStore, new OpenPlayStoreClickListener(this));
                dialog.create().show();
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setCancelable(true);
                builder.setMessage(R.string.localeChanged);
                builder.setPositiveButton(R.string.okay, new LocaleChangedClickListener(this));
                builder.show();
            }
        }
    }



    /**
     * Runs before ChangeLocaleTask and always chains into it, whether the grant command ran, was
     * skipped or threw.
     */
    public class GrantPermissionTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public Locale locale;

        public GrantPermissionTask(Context context, Locale locale) {
            this.context = context;
            this.locale = locale;
        }

        @Override
        public Void doInBackground(final Void... params) {
            // The command string names this app's package and CHANGE_CONFIGURATION, and is passed
            // only when g.a() returns true; any Throwable is swallowed so onPostExecute still
            // runs.
            try {
                if(b.c.a.a.b_2.g.a()) {
                    b.c.a.a.b_2.g.a(new String[]{"pm grant com.lanvonor.frenchlanguage android.permission.CHANGE_CONFIGURATION"});
                }
            } catch (Throwable e) {

            }
            return null;
        }

        @Override
        public void onPostExecute(final Void result) {
            super.onPostExecute(result);
            new ChangeLocaleTask(this.context, this.locale).execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from outliving the destroyed activity's window.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume from Android 7 on, so the dialog keeps coming back until
        // Settings.System.canWrite reports that permission is granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //for android 7 and higher
            if (!Settings.System.canWrite(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.MsgWriteSetting);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setCancelable(false);
                builder.setTitle(R.string.titleWriteSetting);
                builder.setPositiveButton(R.string.okay, new WriteSettingsClickListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }
}
