/*
 * Returns the host activity's ViewModelStore, so a ViewModel requested with it is held by the
 * activity and can be shared with other fragments that use that store.
 */
package com.jaltelin.pccorner.presentation.specs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
