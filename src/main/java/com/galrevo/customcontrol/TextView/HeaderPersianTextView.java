package com.galrevo.customcontrol.TextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Header text view that uses the bold font, unlike PersianTextView, which uses the medium font.
 */
public class HeaderPersianTextView extends AppCompatTextView {


    public HeaderPersianTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public HeaderPersianTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont(context);
    }

    public HeaderPersianTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }


    /**
     * Any fontFamily or textStyle set in XML is replaced, because this runs after super has
     * applied the attributes.
     */
    private void applyFont(Context context) {

         setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Vazir-Bold.ttf"));
    }
}
