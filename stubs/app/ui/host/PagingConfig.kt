// Stand-ins for androidx.paging's PagingConfig, and for the Intercom host screen composable (it emits its node), its context, state, action and intent factory, and an event source with its job.
package app.ui.host

class PagingConfig(val pageSize: Int)

class HostContext

class HostState

class HostAction

class IntentFactoryKt

class EventSource(@JvmField var job: coroutines.ScopeJob?)

object HostScreenKt {
    @JvmStatic fun hostScreen(context: HostContext, state: HostState, action: HostAction, intents: IntentFactoryKt, content: functions.FoldFunction, composer: runtime.Composer, changed: Int) =
        (composer as runtime.ComposerImpl).emit("hostScreen", context, state, action, intents, content, changed)
}
