package com.jaltelin.pccorner.presentation.specs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory, matching the activity-scoped store and extras. Throws
 * through requireActivity when the fragment is not attached.
 */
public final class ActivityViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelFactory(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
