/*
 * Shows the user's avatar, username and email from the values splash saved in PreferencesManager,
 * under a bottom bar whose profile tab is drawn in its active state. The other tabs open
 * categories, leaderboard and MainActivity. Both the top back arrow and the system back button go
 * to MainActivity instead of using the default back behaviour.
 */
package com.fenroren.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.Utils.PreferencesManager;
import com.fenroren.Utils.TypefaceManager;

public class userprofile extends AppCompatActivity {

    TextView bar_title, username, email;
    ImageView bar_back, avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userprofile);

        //Bottom bar tab yönlendirmeleri
        ImageView bar_main             = findViewById(R.id.bar_main);
        ImageView bar_categories       = findViewById(R.id.bar_categories);
        ImageView bar_leaderboard      = findViewById(R.id.bar_leaderboard);
        ImageView bar_profile          = findViewById(R.id.bar_profile);

        // bar_profile gets no click listener, so tapping the profile tab on this screen does
        // nothing.
        bar_profile.setImageResource(R.drawable.bottombar_userprofile_active);

        bar_categories.setOnClickListener(view -> IntentManager.goActivity(this, categories.class));
        bar_leaderboard.setOnClickListener(view -> IntentManager.goActivity(this, leaderboard.class));
        bar_main.setOnClickListener(view -> IntentManager.goActivity(this, MainActivity.class));

        bar_title = findViewById(R.id.bar_title);
        bar_back = findViewById(R.id.bar_back);


        // user info ########
        avatar = findViewById(R.id.avatar);
        username = findViewById(R.id.username);
        email = findViewById(R.id.email);

        //Font ataması
        bar_title.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        username.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));
        email.setTypeface(TypefaceManager.SemiBold(getApplicationContext()));


        bar_back.setOnClickListener(view -> IntentManager.goActivity(this, MainActivity.class));

        // Kullanıcı bilgilerinin atanması
        Glide.with(getApplicationContext()).load(PreferencesManager.getPrefData(getApplicationContext(), "avatar")).apply(RequestOptions.circleCropTransform()).into(avatar);
        username.setText(PreferencesManager.getPrefData(getApplicationContext(), "username"));
        email.setText(PreferencesManager.getPrefData(getApplicationContext(), "email"));
    }
    @Override
    public void onBackPressed() {
        IntentManager.goActivity(this, MainActivity.class);
    }
}
