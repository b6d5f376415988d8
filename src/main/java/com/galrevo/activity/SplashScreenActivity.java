package com.galrevo.activity;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;

public class SplashScreenActivity extends AppCompatActivity {

    ImageView logoView;
    PersianTextView versionView;
    PersianTextView subtitleView;
    PersianTextView subtitle2View;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setLayoutDirection exists only from API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        setContentView(R.layout.activity_splash_screen);

        // The player is released in onPause, so it must not be used after this activity leaves the
        // foreground.
        player = MediaPlayer.create(this, R.raw.splash);
        player.start();

        logoView = findViewById(R.id.img_logo);
        subtitleView = findViewById(R.id.txt_subtitle);
        subtitle2View = findViewById(R.id.txt_subtitle_2);
        versionView = findViewById(R.id.menu_version);

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        logoView.startAnimation(fadeIn);
        subtitleView.startAnimation(fadeIn);
        subtitle2View.startAnimation(fadeIn);

        // The version text is a fixed string, not read from the package info.
        versionView.setText("  نسخه " + "3.0.5");
        versionView.startAnimation(fadeIn);

        // Moving on from the splash is left to this thread.
        SplashDelayThread splashDelayThread = new SplashDelayThread(SplashScreenActivity.this);
        splashDelayThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.release();
        finish();
    }

    @Override
    public void onBackPressed() {

    }
}
