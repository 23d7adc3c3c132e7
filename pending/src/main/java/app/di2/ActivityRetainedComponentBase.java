package app.di2;

/**
 * Retained component contract, combining the listed component interfaces.
 */
public abstract class ActivityRetainedComponentBase implements hb.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, mb.a_2 {
}
