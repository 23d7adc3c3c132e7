package com.jaltelin.pccorner.presentation.dalvetra;

import androidx.lifecycle.ViewModelStoreOwner;

import jc.a_2;

import kc.j_2;

public final class DalveTraFragment$c extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public DalveTraFragment$c(DalveTraFragment$b ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The producer's result must be a ViewModelStoreOwner. Anything else fails here with
        // ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
