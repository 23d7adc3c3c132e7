// Stand-in: names of enum values the recovered code keeps as int codes. A merge-paths mode code is
// Lottie's MergePathsMode id (1 merge, 2 add, 3 subtract, 4 intersect, 5 exclude intersections).
package enums;

import com.airbnb.lottie.model.content.MergePaths;

public final class EnumNames {

    private EnumNames() {
    }

    public static String mergePathsModeName(int mode) {
        return MergePaths.MergePathsMode.forId(mode).name();
    }
}
