/*
 * Checks how shape models become drawable content through toContent. An ellipse gives
 * EllipseContent holding the model, drawable and layer it was given. A RectangleShape built this
 * way gives CircleContent. MergePaths gives no content until the drawable's mergePathsEnabled is
 * set.
 */
package app.shape.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.animation.AnimatableShapeValue;
import content.CircleContent;
import content.EllipseContent;
import content.ShapeContent;
import layer.AnimationLayer;
import render.LottieDrawable;

// Robolectric: MergePaths logs its warning through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class ShapeModelTest {

    @Test
    public void toContentWrapsTheModelWithDrawableAndLayer() {
        LottieDrawable drawable = new LottieDrawable();
        AnimationLayer layer = new AnimationLayer();
        EllipseShape ellipse = new EllipseShape("ellipse", null, null, false, false);

        ShapeContent content = ellipse.toContent(drawable, layer);

        assertTrue(content instanceof EllipseContent);
        assertSame(ellipse, content.model);
        assertSame(drawable, content.drawable);
        assertSame(layer, content.layer);
        // The cast picks the constructor overload taking an AnimatableShapeValue; with that
        // argument null, the shape still yields CircleContent.
        RectangleShape rounded = new RectangleShape("rounded", null, null, (AnimatableShapeValue) null, false);
        assertTrue(rounded.toContent(drawable, layer) instanceof CircleContent);
    }

    @Test
    public void mergePathsGiveNoContentWhileDisabled() {
        LottieDrawable drawable = new LottieDrawable();
        MergePaths merge = new MergePaths("merge", 2, false);

        assertNull(merge.toContent(drawable, new AnimationLayer()));

        // The same model gives content once merging is enabled, so toContent reads the flag on
        // each call.
        drawable.mergePathsEnabled = true;
        assertSame(merge, merge.toContent(drawable, new AnimationLayer()).model);
    }
}
