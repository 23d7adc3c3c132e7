// Stand-in: javax.inject.Provider; the short name under which the recovered Hilt components
// (app/di2) type their providers. It extends the real Provider, so its values flow into Dagger and
// Hilt as they are.
package zb;

public interface a_2<T> extends javax.inject.Provider<T> {
}
