package app.di2;

import ui.GamesEntryPoint;

/**
 * Activity component contract: activity entry points plus the listed component interfaces.
 */
public abstract class ActivityComponentBase implements GamesEntryPoint, kb.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, mb.a_2 {
}
