/*
 * Produces the ViewModelProvider.Factory that DalveTraFragment's view-model lazy uses. Each call
 * resolves the store owner from the shared lazy value and returns that owner's default factory, or
 * else the fragment's own.
 */
package com.jaltelin.pccorner.presentation.dalvetra;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import common.AppComponent;

public final class OwnerViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * The same lazy owner that OwnerViewModelStore and OwnerCreationExtras read, so the store, the
     * extras and the factory all come from one owner.
     */
    public final Lazy ownerLazy;

    public OwnerViewModelFactory(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = AppComponent.ownerOf(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Prefer the owner's default factory. If the owner has none, or it returns null, fall back
        // to this fragment's default factory.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // A null factory, even from the fragment, throws NullPointerException here with this
        // message.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
