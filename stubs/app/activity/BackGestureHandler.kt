// Stand-in for androidx.activity.compose's PredictiveBackHandler back-callback instance.
package app.activity

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class BackGestureHandler(
    private val predictive: Boolean,
    val progressChannel: Channel<Any?>?,
    val onBack: suspend (Flow<Any?>) -> Unit,
) {
    fun isPredictive() = predictive
}
