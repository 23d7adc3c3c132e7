package app.favorites;

/**
 * The injector that BaseHiltFragment casts its generated component to on attach. FavFragment has
 * no injected fields, so the call takes no fragment and sets nothing.
 */
public interface FavComponent {
    void inject();
}
