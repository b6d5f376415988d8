package com.galrevo.customcontrol.Button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that always draws with the bundled medium font; every constructor ends in applyFont so
 * inflated and code-built buttons look the same.
 */
public class PersianButton extends AppCompatButton {


    public PersianButton(Context context) {
        super(context);
        applyFont(context);
    }

    public PersianButton(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont(context);
    }

    public PersianButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }


    /**
     * Loads the asset on each call, so every new instance reads the font file again.
     */
    private void applyFont(Context context) {

        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Vazir-Medium-FD.ttf"));
    }
}
