/*
 * Games menu with bottom-bar and back navigation through IntentManager, each of which starts its
 * target and finishes this screen. The three game tiles share one handler, oyunac, so adding a
 * tile takes only another setOnClickListener line and a layout id that names its page.
 */
package com.fenroren.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroren.R;
import com.fenroren.Utils.IntentManager;
import com.fenroren.databinding.ActivityOyunlarBinding;

/**
 * Games screen. Each game tile opens its server page in wvpage; the tile's id name is the page.
 */
public class oyunlar extends AppCompatActivity {

    ActivityOyunlarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOyunlarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Bottom bar tab yönlendirmeleri
        binding.barMain.setOnClickListener(view -> IntentManager.goActivity(this, MainActivity.class));
        binding.barCategories.setOnClickListener(view -> IntentManager.goActivity(this, categories.class));
        binding.barLeaderboard.setOnClickListener(view -> IntentManager.goActivity(this, leaderboard.class));
        binding.barProfile.setOnClickListener(view -> IntentManager.goActivity(this, earnjoker.class));

        binding.barBack.setOnClickListener(view -> IntentManager.goActivity(this, MainActivity.class));

        binding.bigrush.setOnClickListener(this::oyunac);
        binding.mtoplama.setOnClickListener(this::oyunac);
        binding.woco.setOnClickListener(this::oyunac);
    }

    void oyunac(View oyun) {
        Intent intent = new Intent(this, wvpage.class);
        // getResourceEntryName turns the view id into its layout name; for example, R.id.woco
        // gives "woco". Renaming an id in the layout therefore changes the page sent to wvpage.
        intent.putExtra("page", getResources().getResourceEntryName(oyun.getId()));
        startActivity(intent);
        // As with IntentManager.goActivity, the menu closes once the game page is started.
        finish();
    }

    @Override
    public void onBackPressed() {
        IntentManager.goActivity(this, MainActivity.class);
    }
}
