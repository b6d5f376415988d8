package com.galrevo.customcontrol.EditText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit field that always uses the bundled medium font; each constructor calls applyFont after the
 * superclass has finished setting up.
 */
public class PersianEditText extends AppCompatEditText {


    public PersianEditText(Context context) {
        super(context);
        applyFont(context);
    }

    public PersianEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont(context);
    }

    public PersianEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }


    /**
     * The asset path must exist in the app's assets, or createFromAsset throws and the view cannot
     * be built.
     */
    private void applyFont(Context context) {

        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Vazir-Medium-FD.ttf"));
    }
}
