// Stand-in: dagger.internal.SingleCheck; the short name under which the recovered Hilt components
// (app/di2) wrap a provider whose value is kept once made, without locking. It hands on to
// SingleCheck.provider.
package nb;

import dagger.internal.SingleCheck;

public final class b_2<T> implements zb.a_2<T> {
    private final javax.inject.Provider<T> checked;

    public b_2(zb.a_2<T> provider) {
        this.checked = SingleCheck.provider(provider);
    }

    @Override
    public T get() {
        return checked.get();
    }
}
