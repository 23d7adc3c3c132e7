/*
 * Chooses the ViewModelProvider.Factory for a ViewModel scoped to the owner that
 * AppComponent.ownerOf resolves from ownerDelegate. The fragment is kept only as the fallback
 * source of a factory. The owner is resolved again each time invoke runs, and the same
 * ownerDelegate instance is shared with the store and extras lambdas, so all three work from the
 * same owner.
 */
package com.jaltelin.pccorner.presentation.specs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.AppComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactory extends Lambda implements Function0 {

   public final Fragment fragment;

   public final Lazy ownerDelegate;

   public OwnerViewModelFactory(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = AppComponent.ownerOf(this.ownerDelegate);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      // Falls back to the fragment's own factory when the owner provides none
      ViewModelProvider.Factory factory;
      // Because || short-circuits, the assignment inside the condition runs only when factoryOwner
      // is non-null; an owner without the interface skips it and goes straight to the fragment's
      // factory.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return factory;
   }
}
