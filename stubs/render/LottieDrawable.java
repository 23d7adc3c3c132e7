// Stand-in: Lottie's LottieDrawable, the drawable shape contents are made for. Only its merge-paths
// switch is read (off by default, as in Lottie).
package render;

public class LottieDrawable {

    public boolean mergePathsEnabled;
}
