/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. When invoked, it takes the
 * owner from the Lazy and uses its default creation extras if it provides a default factory.
 * Otherwise it returns CreationExtras.Empty.
 */
package com.jaltelin.pccorner.presentation.dalvetra;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import common.AppComponent;

public final class OwnerCreationExtras extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerCreationExtras(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        ViewModelStoreOwner owner = AppComponent.ownerOf(this.ownerLazy);
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so it counts as null here.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        // Both cases, no factory owner and null extras, fall back to Empty, so callers never get
        // null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
