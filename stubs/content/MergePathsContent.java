// Stand-in: Lottie's MergePathsContent, the content MergePaths.toContent makes from the model
// alone (no drawable or layer).
package content;

import app.shape.model.MergePaths;

public final class MergePathsContent extends ShapeContent {

    public MergePathsContent(MergePaths model) {
        super(null, null, model);
    }
}
