/*
 * Describes a merge-paths step through a mode id and a hidden flag. toContent produces a
 * MergePathsContent only when the drawable has merge paths turned on.
 */
package app.shape.model;

import content.MergePathsContent;
import content.ShapeContent;
import layer.AnimationLayer;
import com.airbnb.lottie.utils.Logger;
import render.LottieDrawable;

public final class MergePaths implements ShapeModel {
    /**
     * mode is a raw id; toString converts it with MergePathsMode.forId.
     */
    public final int mode;
    public final boolean hidden;

    public MergePaths(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }


    @Override
    public ShapeContent toContent(LottieDrawable drawable, AnimationLayer layerModel) {
        // With merge paths off, a warning is logged and null is returned, so any caller of
        // toContent has to handle null.
        if (!drawable.mergePathsEnabled) {
            Logger.warning("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsContent(this);
    }

    @Override
    public String toString() {
        // Runs forId on every call, so the mode's name is printed instead of the raw id.
        return "MergePaths{" +
                "mode=" + com.airbnb.lottie.model.content.MergePaths.MergePathsMode.forId(mode) +
                '}';
    }
}
