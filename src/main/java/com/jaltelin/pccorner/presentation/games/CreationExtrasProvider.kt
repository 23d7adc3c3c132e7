/*
 * Supplies the hosting activity's default ViewModel creation extras each time it is invoked;
 * requireActivity throws while the fragment is detached.
 */
package com.jaltelin.pccorner.presentation.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val owner : Fragment) : () -> CreationExtras
{
    override fun invoke(): CreationExtras = owner.requireActivity().defaultViewModelCreationExtras
}
