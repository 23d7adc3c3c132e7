// Stand-in: dagger.internal.DoubleCheck; the short name under which the recovered Hilt components
// (app/di2) make a provider that builds its value once. a(provider) hands on to
// DoubleCheck.provider.
package nb;

import dagger.internal.DoubleCheck;

public final class a_2<T> implements zb.a_2<T> {
    private final javax.inject.Provider<T> checked;

    private a_2(zb.a_2<T> provider) {
        this.checked = DoubleCheck.provider(provider);
    }

    /** DoubleCheck.provider: the value of provider, made once and kept. */
    public static <T> zb.a_2<T> a(zb.a_2<T> provider) {
        return provider instanceof a_2 ? provider : new a_2<>(provider);
    }

    @Override
    public T get() {
        return checked.get();
    }
}
