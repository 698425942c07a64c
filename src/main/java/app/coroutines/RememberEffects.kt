/*
 * Keeps one RememberedFlow per Flow instance and attaches two RememberedFlowEffect blocks to it,
 * reusing stored objects from the composer unless an input changed. defaultConfig is built once,
 * when the object is initialized.
 */
package app.coroutines

import K0.X_2
import K0.n_2
import K0.o_2

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow

import app.paging.t_2
import app.paging.u_2
import app.paging.x_2

object RememberEffects {
    @JvmField
    val defaultConfig: x_2

    init {
        val disabledState = u_2(false)
        // The same u_2(false) instance goes in as both the second and third argument, so those two
        // slots share one object.
        defaultConfig = x_2(t_2.b, disabledState, disabledState)
    }

    // Remembers a RememberedFlow for this flow and starts two effects keyed on it.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Flow<Any?>.rememberEffect(composer: o_2): RememberedFlow {
        val composerImpl = composer as K0.t_2
        composerImpl.Z(388053246)
        composerImpl.Z(1046463091)
        val changed = composerImpl.f(this)
        var remembered = composerImpl.M()
        val empty: X_2 = n_2.a
        // A new RememberedFlow is made only when f reports the flow changed or the stored value is
        // identical to n_2.a. Otherwise the earlier instance is returned, so repeated calls with
        // the same flow yield the same object.
        if (changed || remembered === empty) {
            remembered = RememberedFlow(this)
            composerImpl.j0(remembered)
        }
        val state = remembered as RememberedFlow
        composerImpl.p(false)
        composerImpl.Z(1046463169)
        val context = EmptyCoroutineContext
        // Using or instead of || makes both h calls run on every pass, whatever the first one
        // returns.
        val firstChanged = composerImpl.h(context) or composerImpl.h(state)
        var firstBlock = composerImpl.M()
        if (firstChanged || firstBlock === empty) {
            firstBlock = RememberedFlowEffect(state, null, 1)
            composerImpl.j0(firstBlock)
        }
        val firstEffect = firstBlock as suspend (kotlinx.coroutines.CoroutineScope) -> Unit
        composerImpl.p(false)
        K0.b_2.f(composerImpl, firstEffect, state)
        composerImpl.Z(1046463438)
        val secondChanged = composerImpl.h(context) or composerImpl.h(state)
        var secondBlock = composerImpl.M()
        if (secondChanged || secondBlock === empty) {
            // The two effect blocks differ only in their last constructor argument, 1 here and 3
            // there.
            secondBlock = RememberedFlowEffect(state, null, 3)
            composerImpl.j0(secondBlock)
        }
        val secondEffect = secondBlock as suspend (kotlinx.coroutines.CoroutineScope) -> Unit
        composerImpl.p(false)
        K0.b_2.f(composerImpl, secondEffect, state)
        composerImpl.p(false)
        return state
    }
}
