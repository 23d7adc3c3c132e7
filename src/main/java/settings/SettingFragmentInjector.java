package settings;

import com.jaltelin.pccorner.presentation.settings.SettingFragment;

/**
 * generatedComponent() is cast to this type by SettingFragment's Hilt base, so the fragment
 * component must implement it.
 */
public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment fragment);
}
