/*
 * Span that applies a given Typeface like CustomTypefaceSpan and also paints the text in a fixed
 * color.
 */
package com.galrevo.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class FontWeightTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final int color;

    public FontWeightTypefaceSpan(String family, Typeface type, int textColor) {
        super(family);
        typeface = type;
        color = textColor;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = Typeface.NORMAL;
        } else {
            oldStyle = old.getStyle();
        }
        // Style bits the old typeface had but tf lacks are simulated: BOLD by fake bold text and
        // ITALIC by a -0.25 horizontal skew. For example, an italic paint with a normal tf gets
        // the skew.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public int getSpanTypeId() {
        return super.getSpanTypeId();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is set only when drawing, because it does not change text size;
        // updateMeasureState skips it.
        ds.setColor(color);
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
