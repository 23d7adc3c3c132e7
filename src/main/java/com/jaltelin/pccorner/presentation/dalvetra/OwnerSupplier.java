/*
 * Calls the stored producer on each invoke and casts its result to ViewModelStoreOwner, so a
 * result of any other type throws ClassCastException.
 */
package com.jaltelin.pccorner.presentation.dalvetra;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerSupplier(FragmentSupplier ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
