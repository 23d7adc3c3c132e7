package com.jaltelin.pccorner.presentation.dalvetra;

import ac.d;

import androidx.lifecycle.ViewModelStore;

import jc.a_2;

import kc.i_2;
import kc.j_2;

public final class DalveTraFragment$d extends j_2 implements a_2 {
    public final d ownerLazy;

    public DalveTraFragment$d(d ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved from the lazy value at call time, not at construction.
        ViewModelStore store = i8.a_2.k(this.ownerLazy).getViewModelStore();
        i_2.e("owner.viewModelStore", store);
        return store;
    }
}
