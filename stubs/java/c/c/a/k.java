// Stands in for Glide's RequestBuilder (c.c.a.k): a(DiskCacheStrategy) diskCacheStrategy, a(ImageView) into.
package c.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k {
    final RequestBuilder<Drawable> builder;

    k(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public k a(DiskCacheStrategy strategy) {
        return new k(builder.diskCacheStrategy(strategy));
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
