/*
 * Picks the creation extras for a ViewModel scoped to the owner that AppComponent.ownerOf resolves
 * from ownerDelegate. If that owner implements HasDefaultViewModelProviderFactory, its default
 * extras are used; otherwise the result is CreationExtras.Empty. The owner is resolved again on
 * each invoke.
 */
package com.jaltelin.pccorner.presentation.specs;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import common.AppComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtras extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public OwnerCreationExtras(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AppComponent.ownerOf(this.ownerDelegate);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without the interface and an owner whose extras come back null both end on
        // CreationExtras.Empty, so invoke always returns a non-null value.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
