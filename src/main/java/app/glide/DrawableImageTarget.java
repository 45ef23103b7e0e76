/*
 * Shows Glide-loaded drawables in an ImageView just as DrawableImageViewTarget does; onLoadStarted
 * only forwards the placeholder to it.
 */
package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class DrawableImageTarget extends DrawableImageViewTarget {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }
}
