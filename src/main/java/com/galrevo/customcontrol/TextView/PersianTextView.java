package com.galrevo.customcontrol.TextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that always uses the bundled medium font; all three constructors route through
 * applyFont.
 */
public class PersianTextView extends AppCompatTextView {


    public PersianTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public PersianTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont(context);
    }

    public PersianTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }


    /**
     * Replaces any typeface coming from XML attributes, since it runs after the superclass
     * constructor.
     */
    private void applyFont(Context context) {

         setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Vazir-Medium-FD.ttf"));
    }
}
