// Stand-in: a class the build merged several small library pieces into, under the short name
// the recovered code calls it by. So far only BufferReader needs it: d0 is one shared default
// instance, created by the first BufferReader made.
package i8;

public class a_2 {

    /** The shared default instance; null until the first BufferReader creates it. */
    public static a_2 d0;

    /** MutableStateFlow(value): a new state flow holding value. */
    public static flow.r_2 j(Object value) {
        return (flow.r_2) common.AppComponent.stateOf(value);
    }

    /** The store owner a view-model lazy's owner producer gives. */
    public static androidx.lifecycle.ViewModelStoreOwner k(kotlin.Lazy<?> owner) {
        return common.AppComponent.ownerOf(owner);
    }

    /** createViewModelLazy(fragment, class, store, extras, factory). */
    public static <VM extends androidx.lifecycle.ViewModel> androidx.lifecycle.ViewModelLazy<VM> n(
            androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass<VM> viewModelClass,
            kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> storeProducer,
            kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> extrasProducer,
            kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factoryProducer) {
        return common.AppComponent.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
