package common

import flow.StateFlowImpl

/** State shared across screens: whether a load is under way, which the games screen watches. */
object SharedState {
    @JvmField
    val loading = StateFlowImpl<Any?>(false)
}
