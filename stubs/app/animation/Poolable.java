// Stand-in: an item that AnimatableValueBase's pool hands out and takes back (Glide's pool items
// implement Poolable, which is not public). No member of it is called.
package app.animation;

public interface Poolable {
}
