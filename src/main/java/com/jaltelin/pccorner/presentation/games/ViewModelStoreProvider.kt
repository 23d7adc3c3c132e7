/*
 * Supplies the hosting activity's ViewModelStore, so view models created with it live as long as
 * the activity.
 */
package com.jaltelin.pccorner.presentation.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    val owner : Fragment) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
