/*
 * Supplies the hosting activity's default ViewModel factory, so view models are built the way the
 * activity would build them.
 */
package com.jaltelin.pccorner.presentation.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    val owner : Fragment) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory = owner.requireActivity().defaultViewModelProviderFactory
}
