/*
 * Settings screen with two persisted on/off toggles and a set of navigation rows. onCreate reads
 * "sound" (default false) and "notifi" (default true) into fields, finds the views and then calls
 * check to draw each toggle from its flag. A toggle click flips the field, the image and the
 * stored preference together. The other rows open activities, the store page or an about page. The
 * last row asks for confirmation, then clears the app data through PreferencesManager.exitAppData
 * and goes to reglog.
 */
package com.fenroren.Activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;

public class settings extends AppCompatActivity {
    TextView bar_title,tv_sound,tv_notifi,tv_joker,tv_rateus,tv_avatar,tv_sendques,tv_hakkimizda,tv_settings;
    ImageView bar_back,img_sound,img_notifi;
    LinearLayout ll_sound,ll_notifi,ll_joker,ll_rateus,ll_avatar,ll_profil,ll_sendques,ll_hakkimizda,ll_settings;
    /**
     * These boxed flags are set from preferences at the start of onCreate. check and the click
     * listeners unbox them, so they must be assigned first.
     */
    Boolean sound,notifi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ImageView bar_main=findViewById(R.id.bar_main);
        ImageView bar_categories=findViewById(R.id.bar_categories);
        ImageView bar_leaderboard=findViewById(R.id.bar_leaderboard);
        ImageView bar_profile=findViewById(R.id.bar_profile);
        bar_main.setOnClickListener(v -> IntentManager.goActivity(settings.this,MainActivity.class));
        bar_categories.setOnClickListener(v -> IntentManager.goActivity(settings.this,categories.class));
        bar_leaderboard.setOnClickListener(v -> IntentManager.goActivity(settings.this,leaderboard.class));
        bar_profile.setOnClickListener(v -> IntentManager.goActivity(settings.this,earnjoker.class));
        sound= PreferencesManager.getBoolPrefData(getApplicationContext(),"sound",false);
        notifi=PreferencesManager.getBoolPrefData(getApplicationContext(),"notifi",true);
        bar_title=findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);
        ll_sound=findViewById(R.id.ll_sound);
        ll_notifi=findViewById(R.id.ll_notifi);
        ll_rateus=findViewById(R.id.ll_rateus);
        ll_joker=findViewById(R.id.ll_joker);
        ll_avatar=findViewById(R.id.ll_avatar);
        ll_profil=findViewById(R.id.ll_profil);
        ll_sendques=findViewById(R.id.ll_sendques);
        ll_hakkimizda=findViewById(R.id.ll_hakkimizda);
        ll_settings=findViewById(R.id.ll_settings);
        tv_sound=findViewById(R.id.tv_sound);
        tv_notifi=findViewById(R.id.tv_notifi);
        tv_rateus=findViewById(R.id.tv_rateus);
        tv_joker=findViewById(R.id.tv_joker);
        tv_avatar=findViewById(R.id.tv_avatar);
        tv_sendques=findViewById(R.id.tv_sendques);
        tv_hakkimizda=findViewById(R.id.tv_hakkimizda);
        tv_settings=findViewById(R.id.tv_settings);
        img_notifi=findViewById(R.id.img_notifi);
        img_sound=findViewById(R.id.img_sound);
        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        tv_sound.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_notifi.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_rateus.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_joker.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_avatar.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_sendques.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_hakkimizda.setTypeface(TypefaceManager.Book(getApplicationContext()));
        tv_settings.setTypeface(TypefaceManager.Book(getApplicationContext()));
        // This needs img_sound and img_notifi already found and both flags loaded, which the
        // preceding lines ensure.
        check();
        bar_back.setOnClickListener(v -> IntentManager.goActivity(settings.this,MainActivity.class));
        // The field, the icon and the stored value change in one step, so the screen and the
        // preference stay in agreement after every tap.
        ll_sound.setOnClickListener(v -> {
            if(sound){
                sound=false;
                img_sound.setImageDrawable(getDrawable(R.drawable.settings_toggle_off));
                PreferencesManager.saveBoolPrefData(getApplicationContext(),"sound",false);
            }else{
                sound=true;
                img_sound.setImageDrawable(getDrawable(R.drawable.settings_toggle_on));
                PreferencesManager.saveBoolPrefData(getApplicationContext(),"sound",true);
            }
        });
        ll_notifi.setOnClickListener(v -> {
            if(notifi){
                notifi=false;
                img_notifi.setImageDrawable(getDrawable(R.drawable.settings_toggle_off));
                PreferencesManager.saveBoolPrefData(getApplicationContext(),"notifi",false);
            }else{
                notifi=true;
                img_notifi.setImageDrawable(getDrawable(R.drawable.settings_toggle_on));
                PreferencesManager.saveBoolPrefData(getApplicationContext(),"notifi",true);
            }
        });
        ll_joker.setOnClickListener(v -> IntentManager.goActivity(settings.this,earnjoker.class));
        ll_rateus.setOnClickListener(v -> {
            try {
                // The market: scheme asks an installed store app to open this package's page. When
                // no activity handles it, ActivityNotFoundException is caught and the same package
                // id is opened as a web URL.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            }
        });
        ll_avatar.setOnClickListener(v -> IntentManager.goActivity(settings.this,avatarupload.class));
        ll_profil.setOnClickListener(v -> IntentManager.goActivity(settings.this,profil.class));
        ll_sendques.setOnClickListener(v -> IntentManager.goActivity(settings.this,sendquestion.class));
        ll_hakkimizda.setOnClickListener(v -> {
            // wvpage receives which page to show through the "page" extra, here "hakkimizda".
            Intent intent= new Intent(settings.this,wvpage.class);
            intent.putExtra("page","hakkimizda");
            startActivity(intent);
        });
        ll_settings.setOnClickListener(v -> {
            AlertDialog.Builder alertDialogBuilder;
            // API 21 and above get the Material alert dialog theme; older versions use the default
            // theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                alertDialogBuilder = new AlertDialog.Builder(settings.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(settings.this);
            }
            // String.replace substitutes every "#" in set_alert_exit with the stored "joker5050"
            // value. For example, a stored "3" turns each "#" into "3".
            alertDialogBuilder.setMessage(getString(R.string.set_alert_exit).replace("#",PreferencesManager.getPrefData(getApplicationContext(),"joker5050")))
                    .setPositiveButton(getText(R.string.set_alert_exit_ok), (dialog, which) -> {
                        // Stored data is cleared before reglog is opened, and the confirmation
                        // toast follows the navigation call.
                        PreferencesManager.exitAppData(getApplicationContext());
                        IntentManager.goActivity(settings.this, reglog.class);
                        Toast.makeText(settings.this, getString(R.string.set_alert_ok), Toast.LENGTH_SHORT).show();
                        }).setNegativeButton(getText(R.string.set_alert_exit_no), (dialog, which) -> {

                        }).show();
        });
    }
    /**
     * Sets each toggle image from its current flag: on when true, off when false. It redraws only
     * and does not write preferences.
     */
    void check(){
        if(sound){
            img_sound.setImageDrawable(getDrawable(R.drawable.settings_toggle_on));
        }else{
            img_sound.setImageDrawable(getDrawable(R.drawable.settings_toggle_off));
        }
        if(notifi){
            img_notifi.setImageDrawable(getDrawable(R.drawable.settings_toggle_on));
        }else{
            img_notifi.setImageDrawable(getDrawable(R.drawable.settings_toggle_off));
        }
    }
    @Override
    public void onBackPressed() {
        // The back key opens MainActivity directly, the same target as the bar's back icon.
        IntentManager.goActivity(settings.this,MainActivity.class);
    }
}
