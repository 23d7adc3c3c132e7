/*
 * Returns the ViewModelStore of the owner that AppComponent.ownerOf resolves from ownerDelegate,
 * so a ViewModel requested with it lives in that owner's store; the owner is looked up on each
 * invoke.
 */
package com.jaltelin.pccorner.presentation.specs;

import androidx.lifecycle.ViewModelStore;

import common.AppComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStore extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public OwnerViewModelStore(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = AppComponent.ownerOf(this.ownerDelegate).getViewModelStore();
        return store;
    }
}
