// Stand-ins for androidx.paging's PagingConfig, the Intercom host screen composable (it emits its node), its context, state, action and intent factory, an event source with its job, and Material3 pieces: the DatePicker's month items (ItemContentLambda), their state, colors and options, list spacing, motion specs, picker defaults, a node's three layout passes, the sheet states, the ComposableSingletons' lambdas and a suspending task.
package app.ui.host

/**
 * Only the page size; androidx.paging's PagingConfig also has prefetch distance, placeholders,
 * initial load size and max size, with defaults taken from the page size.
 */
class PagingConfig(val pageSize: Int)

class HostContext

class HostState

class HostAction

class IntentFactoryKt

class EventSource(@JvmField var job: coroutines.ScopeJob?)

object HostScreenKt {
    @JvmStatic fun hostScreen(context: HostContext, state: HostState, action: HostAction, intents: IntentFactoryKt, content: (Any?, Any?) -> Any?, composer: runtime.Composer, changed: Int) =
        (composer as runtime.ComposerImpl).emit("hostScreen", context, state, action, intents, content, changed)
}

class StateHolder

class PickerColors

class PickerOptions

object PickerDefaults {
    @JvmField val instance = PickerDefaults
}

object ListDefaults {
    @JvmField val spacing = 0f
}

object Motions {
    @JvmStatic fun specFor(token: J0.C_2, composer: K0.o_2): c0.g0_2 = c0.g0_2(token)
}

/** One month of the DatePicker's months row: it emits the month at its index. */
class ItemContentLambda(
    @JvmField val trigger: I0.B_2, @JvmField val transition: I0.F_2, @JvmField val factory: Function1<*, *>, @JvmField val animator: I0.A_2,
    @JvmField val target: Long?, @JvmField val stateHolder: StateHolder, @JvmField val colors: PickerColors, @JvmField val options: PickerOptions,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        (composer as runtime.ComposerImpl).emit("month", index)
        return Unit
    }
}

class Node

class NodeConstraints

/** A node's three layout passes; each emits itself. */
object NodeContent {
    @JvmStatic fun firstPass(node: Node, constraints: NodeConstraints, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("firstPass", node, constraints, changed)

    @JvmStatic fun secondPass(node: Node, constraints: NodeConstraints, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("secondPass", node, constraints, changed)

    @JvmStatic fun thirdPass(node: Node, constraints: NodeConstraints, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("thirdPass", node, constraints, changed)
}

/**
 * An enum here; in Material3 these are SheetValue's values, and SheetState is a class that holds
 * the current one.
 */
enum class SheetState { Hidden, Expanded, PartiallyExpanded }

/** The ComposableSingletons' composable lambdas: each emits its name. */
class SingletonLambdas(private val name: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as runtime.ComposerImpl).emit(name)
        return Unit
    }

    companion object {
        @JvmField val defaultContent = SingletonLambdas("defaultContent")
        @JvmField val alternateContent = SingletonLambdas("alternateContent")
        @JvmField val springContent = SingletonLambdas("springContent")
    }
}

/** A suspending task resumed through its continuation: run gives the value the continuation was resumed with. */
class SuspendTask {
    fun run(continuation: ResumingContinuation): Any? {
        continuation.resumeState -= Int.MIN_VALUE
        return continuation.result
    }
}
