// Stands in for Glide's DiskCacheStrategy (com.bumptech.glide.load.b.s); field d is RESOURCE.
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class s {
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
}
