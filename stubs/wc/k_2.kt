// Stand-in: the short name under which the recovered view models expose a read-only state flow
// (kotlinx's StateFlow); here it is the app's own flow.StateHolder.
package wc

import flow.StateHolder

interface k_2<out T> : StateHolder<T>
