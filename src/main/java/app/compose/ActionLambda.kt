/*
 * Implements a one-argument function whose body is chosen by kind at construction, with target as
 * the captured state that each branch casts back to its own type. Branches cover context menu
 * population and traversal, edit command forwarding and debug strings, passkey option JSON,
 * pointer launches, semantics, indicator-line drawing, progress layer scaling, dialog and
 * disposable effects, link listener injection, executor hand-off of queued events, font
 * resolution, recomposer shutdown and data store cleanup. Each branch also casts o, so a kind
 * paired with the wrong target or argument types fails at invoke with a ClassCastException; any
 * kind not listed runs the data store branch. Kinds 6 and 8 cooperate: kind 6 creates a kind-8
 * lambda for each credential to fill its transports array.
 */
package app.compose

import android.app.Dialog

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import animation.AnimatedFloat

import common.JsonBuilders

import contextmenu.MenuItemsScope

import coroutines.CoroutineRunner
import coroutines.ScopeJob

import delivery.DeliveryTask
import delivery.EventDeliverer

import dispatch.EventDispatchTask as DispatchTask
import dispatch.EventDispatcher

import drawing.DrawCache

import editing.CodePointDeleteCommand
import editing.CommitTextCommand
import editing.ComposingRegionCommand
import editing.DeleteAllCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SelectionCommand
import editing.SetComposingTextCommand
import editing.SurroundingDeleteCommand

import effects.DisposableTarget
import effects.DisposeEffect

import events.PendingEvent
import events.QueuedEvent

import fonts.FontResolver
import typeface.TypefaceRequest

import geometry.Bounds
import geometry.PointerOffset

import graphics.LayerScope
import graphics.PathOutlines
import graphics.PathShapes
import graphics.Paths

import handles.ResultHandle

import json.ArrayBuilder
import json.ObjectBuilder

import app.vpn.MultiLambda

import links.AnnotationRange
import links.ClickableLink
import links.LinkAnnotation
import links.LinkListener
import links.UrlLink

import app.ui.host.EventSource
import material.IndicatorLineNode
import material.KeyedEntry
import app.ui.host.Marker
import material.ModalDialog
import material.NodeLaunchBlock
import material.ProgressMetrics
import material.ScopedNode
import material.ShapeSet
import material.ShapeTokens

import nodes.NodeValues
import nodes.TraverseNode

import observation.ScopeObserver

import runtime.CompositionRecomposer
import runtime.ValueSink
import runtime.RecomposerState

import semantics.SemanticsProps
import semantics.SemanticsReceiver

import shapes.ShapeKey

import snapshots.ValueCollector

import store.DataStoreHolder
import store.FinalFailure
import store.StoreConnection

import streams.IoFailureTracker

import textinput.CommandSink

import tracking.EventTracker
import tracking.TrackingTask

import units.DpValue

import app.passkey.AuthGenerateOptionAllowCredential as CredentialDescriptor
import app.passkey.AuthGenerateOptionResponseData as CredentialOptions
import app.passkey.RegisterGenerateOptionExcludeCredential

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Several single-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class ActionLambda : (Any?) -> Any? {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // The second argument is not stored.
    constructor(target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = target as ContextMenuProviderNode
                val scope = o as MenuItemsScope
                node.populate.invoke(scope, NodeValues.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            1 -> {
                val scope = target as MenuItemsScope
                (o as (Any?) -> Any?).invoke(scope)
                Unit
            }
            2 -> {
                val visitor = target as ActionLambda
                val node = o as TraverseNode
                // Any other node type found under this traverse key throws; a data node hands its
                // z0 to the nested lambda, and the branch returns true to the traversal caller.
                if (node !is TextContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                visitor.invoke(node.z0)
                true
            }
            3 -> {
                val disposable = target as DisposableTarget
                // Returns a DisposeEffect wrapping the target, so the caller gets a disposal
                // object instead of Unit.
                DisposeEffect(disposable, 0)
            }
            4 -> {
                (target as CommandSink).send(o as EditCommand)
                Unit
            }
            5 -> {
                val tracker = target as IoFailureTracker
                // Only raises the failure flag; the argument is ignored.
                tracker.ioFailed = true
                Unit
            }
            6 -> {
                val options = target as CredentialOptions
                val array = o as ArrayBuilder
                // Each allowed credential becomes a JSON object with type, id and a transports
                // array filled by a kind-8 lambda; two credentials add two objects in list order.
                for (descriptor in options.allowCredentials as List<CredentialDescriptor>) {
                    val builder = ObjectBuilder()
                    JsonBuilders.put(builder, "type", descriptor.type)
                    JsonBuilders.put(builder, "id", descriptor.id)
                    JsonBuilders.putJsonArray(builder, "transports", ActionLambda(descriptor, 8))
                    val element = JsonObject(builder.content)
                    array.content.add(element)
                }
                Unit
            }
            7 -> {
                val credential = target as RegisterGenerateOptionExcludeCredential
                val array = o as ArrayBuilder
                for (transport in credential.transports as List<String?>) {
                    // A null transport is kept as JSON null, so the array has one element per list
                    // entry.
                    val element: JsonElement = if (transport == null) {
                        JsonNull
                    } else {
                        JsonPrimitive(transport)
                    }
                    array.content.add(element)
                }
                Unit
            }
            8 -> {
                val descriptor = target as CredentialDescriptor
                val array = o as ArrayBuilder
                for (transport in descriptor.transports as List<String?>) {
                    val element: JsonElement = if (transport == null) {
                        JsonNull
                    } else {
                        JsonPrimitive(transport)
                    }
                    array.content.add(element)
                }
                Unit
            }
            9 -> {
                val node = target as ScopedNode
                val offset = o as PointerOffset
                CoroutineRunner.launch(node.coroutineScope(), null, null, NodeLaunchBlock(node, offset, null, 1), 3)
                Unit
            }
            10 -> {
                val pair = target as Pair<*, *>
                val receiver = o as SemanticsReceiver
                // Only the pair's first element is used, cast to String as the description; the
                // second is ignored.
                SemanticsProps.setDescription(pair.first as String, receiver)
                Unit
            }
            11 -> {
                val node = target as IndicatorLineNode
                val scope = o as DrawCache
                val thickness = (node.thickness.current() as DpValue).value
                // Stroke width in pixels is density times the dp thickness; 2 dp at density 3
                // gives 6 px.
                val strokeWidth = scope.density * thickness
                val outlinePath = Paths.create()
                val shape = node.shape
                // Uses the node's own shape, or if that is null, the shape resolved from the
                // current shape set for ShapeKey.FIELD.
                PathOutlines.addOutline(outlinePath,
                        (shape ?: ShapeTokens.fromToken(NodeValues.currentValueOf(node, ShapeTokens.LOCAL_SHAPES) as ShapeSet, ShapeKey.FIELD))
                        .createOutline_Pq9zytI(scope.params.size(), scope.params.layoutDirection, scope))
                val rectPath = Paths.create()
                // The packed size gives the right edge from its upper 32 bits and the bottom from
                // its lower 32, both as float bits. The rect is a strip of strokeWidth height
                // along the bottom; a 100 by 40 size with a 6 px stroke spans y 34 to 40.
                PathShapes.addRect(rectPath,
                        Bounds(0.0f, java.lang.Float.intBitsToFloat((scope.params.size() and 0xffffffffL).toInt()) - strokeWidth,
                        java.lang.Float.intBitsToFloat((scope.params.size() shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((scope.params.size() and 0xffffffffL).toInt())))
                val clipPath = Paths.create()
                // 1 keeps the intersection of the bottom strip and the shape outline
                clipPath.op(rectPath, outlinePath, 1)
                // Drawing is deferred to a MultiLambda holding the clip path and node; whatever
                // onDrawWithContent returns is this branch's result.
                scope.onDrawWithContent(MultiLambda(clipPath, node, 7))
            }
            12 -> {
                val animated = target as AnimatedFloat
                val layer = o as LayerScope
                val progress = (animated.currentValue() as Number).toFloat()
                val indicatorWidth = ProgressMetrics.indicatorWidth(layer, progress)
                val trackWidth = ProgressMetrics.trackWidth(layer, progress)
                // Scales the layer by indicator width over track width; a zero track uses scale 1
                // so no infinity or NaN reaches the layer. An indicator of 30 on a track of 120
                // gives 0.25.
                layer.setScale(if (trackWidth == 0.0f) 1.0f else indicatorWidth / trackWidth)
                layer.setOrigin(ProgressMetrics.START_ORIGIN)
                Unit
            }
            13 -> {
                val dialog: Dialog = target as ModalDialog
                // Shows the dialog at once and returns the DisposeEffect bound to it.
                dialog.show()
                DisposeEffect(dialog, 2)
            }
            14 -> {
                // Yields true when the entry's key equals the marker.
                val marker = target as Marker
                (o as KeyedEntry).key == marker
            }
            15 -> {
                val listener = target as LinkListener
                var range = o as AnnotationRange
                val item = range.item as LinkAnnotation
                // Only links without a listener get the target listener. A UrlLink returns at once
                // with its copy, a ClickableLink replaces range and falls through, and in every
                // other case range is returned as given.
                if (item is UrlLink) {
                    if (item.listener == null) {
                        val url = item.url
                        val styles = item.styles
                        return AnnotationRange.copy(range, UrlLink(url, listener, styles), 0, 14)
                    }
                }
                if (item is ClickableLink) {
                    if (item.listener == null) {
                        val tag = item.tag
                        val styles = item.styles
                        range = AnnotationRange.copy(range, ClickableLink(tag, listener, styles), 0, 14)
                    }
                }
                range
            }
            16 -> {
                val tracker = target as EventTracker
                val event = o as PendingEvent
                // Handling goes to the tracker's executor as a TrackingTask; this branch returns
                // right after scheduling.
                tracker.executor().execute(TrackingTask(tracker, event, 2))
                Unit
            }
            17 -> {
                val source = target as EventSource
                DisposeEffect(source, 3)
            }
            18 -> {
                val receiver = target as SemanticsReceiver
                val node = o as TraverseNode
                val semanticsNode = node as ParentSemanticsNode
                // Marks the node, runs its semantics block against the receiver, then invalidates
                // its semantics; unlike kind 2, the traversal caller gets false.
                semanticsNode.A0 = true
                semanticsNode.z0.invoke(receiver)
                NodeValues.invalidateSemantics(semanticsNode)
                false
            }
            19 -> {
                val dispatcher = target as EventDispatcher
                val event = o as QueuedEvent
                val executor = dispatcher.executor
                // Same hand-off as kinds 16 and 21: the queued event is processed by a task on the
                // dispatcher's executor.
                executor.execute(DispatchTask(dispatcher, event, 0))
                Unit
            }
            20 -> {
                val resolver = target as FontResolver
                val request = o as TypefaceRequest
                val weight = request.fontWeight
                val style = request.fontStyle
                val synthesis = request.fontSynthesis
                val cacheKey = request.resourceLoaderCacheKey
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                resolver.resolve(TypefaceRequest(null, weight, style, synthesis, cacheKey)).value
            }
            21 -> {
                val deliverer = target as EventDeliverer
                val event = o as QueuedEvent
                val executor = deliverer.executor
                executor.execute(DeliveryTask(deliverer, event, 0))
                Unit
            }
            22 -> {
                val handle = target as ResultHandle
                handle.owner.javaClass
                handle.deliver(o)
                Unit
            }
            23 -> {
                (target as ValueSink).record(o)
                Unit
            }
            24 -> {
                val recomposer = target as CompositionRecomposer
                val cause = o as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                // The effect job's cause, possibly null, becomes the cause of the new
                // cancellation, so the shutdown carries the reason.
                cancellation.initCause(cause)
                // State, runner job, continuation and close cause change together under stateLock.
                // With a runner job, state moves to ShuttingDown, the job is cancelled and a
                // completion handler is added. Without one, state goes straight to ShutDown and
                // the cancellation is kept as the close cause.
                synchronized(recomposer.stateLock) {
                    val job: ScopeJob? = recomposer.runnerJob
                    if (job != null) {
                        recomposer.stateFlow.update(RecomposerState.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.pendingContinuation = null
                        job.invokeOnCompletion(MultiLambda(recomposer, cause, 20))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.stateFlow.update(RecomposerState.ShutDown)
                    }
                }
                Unit
            }
            25 -> {
                val collector = target as ValueCollector
                if (o is ScopeObserver) {
                    // Scope observers get flag value 4 set before collection; other values are
                    // collected unchanged.
                    o.setFlags(4)
                }
                collector.add(o)
                Unit
            }
            26 -> {
                val current = target as EditCommand?
                val command = o as EditCommand
                // " > " marks the command identical to the target and three spaces mark the
                // others, so the lines stay aligned.
                val builder = StringBuilder(if (current === command) " > " else "   ")
                val description: String
                // Text commands print only the text length and cursor, never the text; committing
                // "hi" with cursor 1 gives CommitTextCommand(text.length=2, newCursorPosition=1).
                if (command is CommitTextCommand) {
                    val textBuilder = StringBuilder("CommitTextCommand(text.length=")
                    textBuilder.append(command.text.text.length)
                    textBuilder.append(", newCursorPosition=")
                    description = textBuilder.append(command.newCursorPosition).append(')').toString()
                } else if (command !is SetComposingTextCommand) {
                    description = if (command is SurroundingDeleteCommand) {
                        command.toString()
                    } else if (command is CodePointDeleteCommand) {
                        command.toString()
                    } else if (command is ComposingRegionCommand) {
                        command.toString()
                    } else if (command is SelectionCommand) {
                        command.toString()
                    } else if (command is FinishComposingTextCommand) {
                        "FinishComposingTextCommand()"
                    } else if (command is DeleteAllCommand) {
                        "DeleteAllCommand()"
                    } else {
                        // Other subclasses are named by simple class name; anonymous classes,
                        // whose simpleName is null, get a placeholder.
                        val name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.javaClass).simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                } else {
                    val textBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                    textBuilder.append(command.text.text.length)
                    textBuilder.append(", newCursorPosition=")
                    description = textBuilder.append(command.newCursorPosition).append(')').toString()
                }
                builder.append(description).toString()
            }
            // A collection containing itself prints a placeholder instead of recursing into its
            // own toString.
            27 -> if (o === (target as AbstractCollection<*>)) "(this Collection)" else o.toString()
            28 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself prints as "(this Map)" to avoid endless
                // recursion; an entry a to 1 gives "a=1".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            else -> {
                val holder = target as DataStoreHolder
                val connection: Lazy<*> = holder.connection
                // A non-null cause is posted as a FinalFailure; with a null cause the branch only
                // closes the connection.
                val e = o as Throwable?
                if (e != null) {
                    holder.events.post(FinalFailure(e))
                }
                // Closes the connection only if the lazy was already initialized, so cleanup never
                // opens a connection just to close it.
                if (connection.isInitialized()) {
                    (connection.value as StoreConnection).close()
                }
                Unit
            }
        }
    }
}
