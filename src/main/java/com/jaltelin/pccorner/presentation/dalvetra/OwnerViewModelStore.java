/*
 * Supplies the ViewModelStore that DalveTraFragment's view-model lazy keeps its view model in. The
 * store is read from whichever owner the shared lazy value resolves to.
 */
package com.jaltelin.pccorner.presentation.dalvetra;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import common.AppComponent;

public final class OwnerViewModelStore extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerViewModelStore(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved from the lazy value at call time, not at construction.
        ViewModelStore store = AppComponent.ownerOf(this.ownerLazy).getViewModelStore();
        // A null store throws NullPointerException here rather than reaching the view-model lazy.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
