package app.di2;

/**
 * Singleton component contract: application injection plus the listed component interfaces.
 */
public abstract class SingletonComponentBase implements GamesApplicationInjector, ib.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, mb.a_2 {
}
