/*
 * A no-argument function returning the fragment it was built with; OwnerSupplier wraps it and
 * casts that result to a ViewModelStoreOwner for the view-model lazy.
 */
package com.jaltelin.pccorner.presentation.dalvetra;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Supplies the fragment itself as the view-model store owner.
     */
    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
