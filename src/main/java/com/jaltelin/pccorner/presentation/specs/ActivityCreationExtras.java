package com.jaltelin.pccorner.presentation.specs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras, paired with the activity store. Throws when the
 * fragment is not attached.
 */
public final class ActivityCreationExtras extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtras(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
