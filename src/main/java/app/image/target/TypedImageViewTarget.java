package app.image.target;

import android.widget.ImageView;

/**
 * ImageViewTarget.setResource casts to this class, so targets must be created as this type.
 */
public final class TypedImageViewTarget extends ImageViewTarget {
    // 0 shows the resource as a bitmap, any other value as a drawable.
    public final int mode;
    public TypedImageViewTarget(ImageView view, int mode) {
        super(view);
        this.mode = mode;
    }
}
