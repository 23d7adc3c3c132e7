package ui;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

/**
 * Interface that injects dependencies into a [GamesActivity].
 */
public interface GamesEntryPoint {

    /**
     * GamesContextListener casts the generated component to this type and calls inject once per
     * activity.
     */
    void inject(GamesActivity activity);

}
