/*
 * Shows a yes/no screen. It forces right-to-left layout on API 17 and later, reads the userId
 * extra, and gives each button a listener that holds this activity.
 */
package com.galrevo.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;

public class IsPrepareActivity extends AppCompatActivity {
    String userId;
    PersianButton yesButton, noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_is_prepare);

        // getExtras() returns null when the launching intent has no extras, so the caller must put
        // a "userId" extra or this line throws.
        userId = getIntent().getExtras().getString("userId");

        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);

        yesButton.setOnClickListener(new IsPrepareContinueClickListener(this));
        noButton.setOnClickListener(new IsPrepareBackClickListener(this));
    }
}
