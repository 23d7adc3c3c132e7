// Stand-in: the two-argument function (Function2) under the short name and method name (h) with
// which the recovered coroutine-context code (dc/) folds its elements.
package jc;

public interface p_2<P1, P2, R> {
    R h(P1 first, P2 second);
}
