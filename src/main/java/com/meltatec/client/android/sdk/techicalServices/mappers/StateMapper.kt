/*
 * Translates internal lifecycle states into the public contract State values, one to one by
 * matching name.
 */
package com.meltatec.client.android.sdk.techicalServices.mappers

import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.core.lifecycle.State as LifecycleState

internal object StateMapper {
    fun map(state: LifecycleState): State {
        // This when has no else branch, so a new lifecycle state will not compile until it is
        // mapped here.
        return when (state) {
            LifecycleState.STOPPED -> State.STOPPED
            LifecycleState.STARTING -> State.STARTING
            LifecycleState.STARTED -> State.STARTED
            LifecycleState.PAUSED -> State.PAUSED
            LifecycleState.FAULTED -> State.FAULTED
        }
    }
}
