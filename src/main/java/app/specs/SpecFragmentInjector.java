/*
 * Injection entry point for SpecFragment; HiltSpecFragmentBase.onAttach casts the generated
 * component to it.
 */
package app.specs;

import com.jaltelin.pccorner.presentation.specs.SpecFragment;

public interface SpecFragmentInjector {
    void inject(SpecFragment fragment);
}
