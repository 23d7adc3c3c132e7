package app.dalvetra.filter;

/**
 * The injector that InjectableFragment casts its generated component to on attach. DalveTraFragment
 * has no injected fields, so the call sets nothing.
 */
public interface DalveTraFragmentInjector {
    /**
     * Takes no arguments and returns nothing, so any state must come from the implementing object.
     */
    void injectDalveTraFragment();

}
