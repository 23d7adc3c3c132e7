package com.jaltelin.pccorner.presentation.dalvetra;

import androidx.fragment.app.Fragment;

import jc.a_2;

import kc.j_2;

public final class DalveTraFragment$b extends j_2 implements a_2 {
    public final Fragment fragment;

    public DalveTraFragment$b(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Supplies the fragment itself as the view-model store owner.
     */
    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
