/*
 * Forwards invoke to the wrapped supplier, so the owner lazy built in SpecFragment yields whatever
 * FragmentSupplier returns, which is the fragment.
 */
package com.jaltelin.pccorner.presentation.specs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public OwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return this.supplier.invoke();
    }
}
