/*
 * Implements one callable type whose invoke body is picked by variant, so a single class serves
 * many unrelated one-argument callbacks. These include opening a context menu at a pointer
 * position, registering listeners, clearing VPN service state on disconnect, protecting sockets,
 * creating components, toggling an interaction handler, failing a deferred, turning hardware key
 * events into text edits, forwarding messages, preparing or releasing a connection, and reporting
 * crashes. The caller fixes both the bound receiver and variant at construction. Branches cast
 * receiver and arg to the types they expect, so a mismatched pair throws ClassCastException.
 */
package app.compose

import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.image.ActionLambda
import app.ixravia.service.ConnectionHolder
import app.ixravia.service.PackageRegistry
import app.ixravia.service.ServiceState
import app.packagescan.PackageScanService
import app.ui.handlers.DispatchFunctionHandler
import app.ui.handlers.HandlerState
import app.vpn.VpnState
import callbacks.CallbackRegistryOwner
import com.telsara.ixravia.service.RemoteService
import com.telsara.ixravia.service.VpnService
import components.Component
import components.ComponentFactory
import coroutines.CoroutineRunner
import editing.CommitText
import editing.TextValue
import engine.EngineActivityBinding
import geometry.PackedOffset
import identity.ComponentKey
import interaction.InteractionEvent
import keyevents.KeyEventBox
import keyevents.KeyEventTypes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.AppLogger
import menu.MenuLocals
import menu.MenuProvider
import node.NodeLookup
import platform.PlatformApp
import plugin.ConnectionListener
import text.TextRanges
import textfield.PreparedSelection
import textinput.KeyHandler
import app.util.ChannelSender

/** Bound function references; [variant] selects the body, `receiver` is the bound target. */
class DispatchFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val variant: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The return value depends on the branch: most yield Unit, variant 4 yields the created
     * component, variant 8 yields whether the key was handled, and 3, 10 and 11 pass through the
     * callee's result.
     */
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            // arg arrives as a PackedOffset, and its packed long becomes the anchor position for
            // the menu.
            val position = (arg as PackedOffset).packedValue
            val node = receiver as NodeState
            // The menu opens only when the node's composition local resolves to a provider;
            // otherwise the call does nothing.
            val provider = NodeLookup.currentValueOf(node, MenuLocals.provider) as MenuProvider?
            if (provider != null) {
                val anchor = ContextMenuAnchor(node, position)
                // The launch runs asynchronously in the node's scope, so invoke returns before the
                // menu is shown.
                CoroutineRunner.launch(
                    node.nodeScope(),
                    null,
                    null,
                    ShowContextMenuBlock(node, provider, anchor, null, 0),
                    3
                )
            }
            Unit
        }
        1 -> {
            (receiver as CallbackRegistryOwner).registry.register(arg as (Any?) -> Any?)
            Unit
        }
        2 -> {
            val svc = arg as String
            RemoteService.SERVICE_CODE
            AppLogger.instance.log("Background service disconnected: $svc")
            // Both references are cleared so that later code sees no live service after the
            // disconnect.
            VpnState.service = null
            VpnState.binder = null
            Unit
        }
        3 -> (receiver as VpnService).protect((arg as Number).toInt())
        4 -> {
            // A null key falls back to Component.DEFAULT_KEY; either way, the factory is looked up
            // from the application instance on every call.
            val key = arg as ComponentKey?
            if (key == null) {
                val factory = PlatformApp.getInstance().get(ComponentFactory::class.java) as ComponentFactory
                factory.create(Component.DEFAULT_KEY)
            } else {
                (PlatformApp.getInstance().get(ComponentFactory::class.java) as ComponentFactory).create(key)
            }
        }
        5 -> {
            (receiver as EngineActivityBinding).resultListeners.add(arg as ConnectionListener)
            Unit
        }
        6 -> {
            val enabled = arg as Boolean
            val target = receiver as HandlerState
            val interactions = target.interactions
            // true only calls onEnabled. false launches a handler for each stored interaction
            // (only while pressSource is set), then empties the set and calls onDisabled.
            if (enabled) {
                target.onEnabled()
            } else {
                if (target.pressSource != null) {
                    // Walk the set in groups of eight slots; a metadata byte below 0x80 marks an occupied slot.
                    val elements = interactions.elements
                    val metadata = interactions.metadata
                    // When metadata holds fewer than two words, lastGroup is negative and the slot
                    // walk is skipped entirely.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // The masked value equals the all-top-bits constant only when every
                            // byte has its top bit set and bit 6 clear, so such groups are skipped
                            // without visiting their slots.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For group < lastGroup the difference is negative, its inverse is
                                // non-negative and ushr 31 gives 0, so count is 8; at group ==
                                // lastGroup the inverse is -1 and ushr 31 gives 1, so count is 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // The low byte of slots is the current slot's metadata;
                                    // shifting right by 8 after each slot brings the next slot
                                    // into place.
                                    if ((slots and 0xffL) < 128L) {
                                        val interaction = elements[(group shl 3) + slot] as InteractionEvent
                                        CoroutineRunner.launch(
                                            target.nodeScope(),
                                            null,
                                            null,
                                            DispatchFunctionHandler(target, interaction, null, 0),
                                            3
                                        )
                                    }
                                    slots = slots shr 8
                                }
                                // A count below 8 only occurs on the last group, so it ends the
                                // walk there.
                                if (count != 8) {
                                    break
                                }
                            }
                            // This also stops the walk when the last group was skipped by the mask
                            // test.
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Handlers are launched with their interaction before the set is cleared; onDisabled runs
                // only after it is empty.
                interactions.clear()
                target.onDisabled()
            }
            Unit
        }
        7 -> {
            (receiver as CompletableDeferred<*>).completeExceptionally(arg as Throwable)
            Unit
        }
        8 -> {
            var handled = false
            val keyEvent = (arg as KeyEventBox).nativeEvent
            val handler = receiver as KeyHandler
            val cursorMemory = handler.cursorMemory
            val editable = handler.editable
            val commit: CommitText?
            if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                val deadKeys = handler.deadKeyState
                val unicodeChar = keyEvent.unicodeChar
                val codePoint: Int?
                if ((unicodeChar and Int.MIN_VALUE) != 0) {
                    // Accent key: remember it and combine with the next character.
                    deadKeys.pendingAccent = unicodeChar and 0x7fffffff
                    // With no code point, commit stays null and the event falls through to the
                    // key-mapping check below.
                    codePoint = null
                } else {
                    val pending = deadKeys.pendingAccent
                    if (pending != null) {
                        deadKeys.pendingAccent = null
                        // getDeadChar returns 0 when the accent cannot combine with this
                        // character; in that case the plain character is committed and the accent
                        // is dropped.
                        val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                        codePoint = if (deadChar != 0) deadChar else unicodeChar
                    } else {
                        codePoint = unicodeChar
                    }
                }
                commit = if (codePoint != null) {
                    CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                commit = null
            }
            if (commit != null) {
                // A commit on a non-editable field leaves handled false and skips key mapping,
                // because the else-if branch is never reached.
                if (editable) {
                    handler.applyCommands(listOf(commit))
                    // Typing resets cachedX in cursorMemory.
                    cursorMemory.cachedX = null
                    handled = true
                }
            } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                val command = handler.keyMapping.map(keyEvent)
                // Commands that edit text are skipped on a non-editable field, while commands that
                // do not edit text still run.
                if (command != null && (!command.editsText() || editable)) {
                    val consumed = Ref.BooleanRef()
                    // consumed starts true and may be cleared by the action lambda; its final
                    // value becomes the result.
                    consumed.element = true
                    val action = ActionLambda(command, handler, consumed, 25)
                    val value = handler.value
                    val selection = PreparedSelection(
                        value,
                        handler.offsetMapping,
                        handler.layoutState.layoutResult(),
                        cursorMemory
                    )
                    action.invoke(selection)
                    val sameSelection = TextRanges.equal(selection.selection, value.selection)
                    val text = selection.text
                    // onValueChange fires only when the command changed the selection or the text,
                    // so commands that change nothing produce no update.
                    if (!sameSelection || text != value.text) {
                        handler.onValueChange.invoke(TextValue.copy(value, text, selection.selection, 4))
                    }
                    handler.focusState?.changed = true
                    handled = consumed.element
                }
            }
            handled
        }
        9 -> {
            val message = arg as String
            // With no handler registered, the message is dropped.
            PackageRegistry.messageHandler?.invoke(message)
            Unit
        }
        10 -> (receiver as ConnectionHolder).prepare(arg as Continuation<Any?>)
        11 -> (receiver as ConnectionHolder).release(arg as Continuation<Any?>)
        else -> {
            val crashMessage = arg as String
            val target = receiver as PackageScanService
            // The service state is posted as STOP before the crash message goes out on the method
            // channel.
            ConnectionHolder.state.post(ServiceState.STOP)
            ChannelSender.send(target.flutterMethodChannel, "crash", crashMessage)
            Unit
        }
    }
}
