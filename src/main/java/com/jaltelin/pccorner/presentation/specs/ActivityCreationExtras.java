/*
 * Supplies the host activity's default ViewModel creation extras to a fragment's ViewModel lazy;
 * requireActivity throws IllegalStateException if the fragment is not attached when invoke runs.
 */
package com.jaltelin.pccorner.presentation.specs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
