/*
 * Opens the shared app database without adding any queries of its own.
 */
package com.galrevo.factor;

import android.content.Context;

public class CacheStore extends DatabaseHelper {
    Context context5;

    public CacheStore(Context context) {
        super(context);
        this.context5 = context;
    }
}
