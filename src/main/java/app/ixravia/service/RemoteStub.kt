/*
 * Implements the binder endpoints of the VPN service's remote interface and of the app's event
 * listener. RemoteStub reads each numbered transaction from the parcel and hands it to the host.
 * Its companion turns incoming binders into local objects or into proxies, matched by descriptor.
 * EventReceiver works in the other direction: it reads one event, passes it to a lambda, then
 * acknowledges through a proxy. Both sides must read arguments in exactly the order their proxies
 * write them, or every field after a mismatch is misread.
 */
package app.ixravia.service

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import app.vpn.AckCallback
import app.vpn.AckCallbackProxy
import app.vpn.CallbackInterface
import app.vpn.CallbackProxy
import app.vpn.EventInterface
import app.vpn.EventProxy
import app.vpn.RemoteInterface
import app.vpn.RemoteProxy
import app.vpn.ResultInterface
import app.vpn.ResultProxy
import app.vpn.ServiceController
import app.vpn.ServiceStatus
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.VpnOptions

/** What a VPN service offers through IRemoteInterface. */
interface RemoteHost : ServiceController, ServiceStatus {
    fun registerCallback(name: String, callback: CallbackInterface)
    fun registerEventListener(listener: EventInterface)
    /**
     * The nullable parameters are the ones the parcel can mark absent with a 0 flag.
     */
    fun showNotification(params: NotificationParams?)
    fun startVpn(options: VpnOptions?, startDelay: Long, result: ResultInterface?)
    fun setEnabled(enabled: Boolean)
}

/**
 * The service side of IRemoteInterface: reads codes 1-7 in RemoteProxy's field order and answers
 * them from [host].
 */
class RemoteStub(@JvmField val host: RemoteHost) : Binder(), RemoteInterface {
    init {
        // Registering under DESCRIPTOR lets queryLocalInterface return this object in the same
        // process, so local callers skip parceling.
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // The framework's descriptor query is answered directly, ahead of the interface check and
        // the code switch.
        if (code == INTERFACE_TRANSACTION) {
            reply!!.writeString(DESCRIPTOR)
            return true
        }
        // Codes outside 1 to 7 are left to Binder's own handling.
        if (code !in 1..7) return super.onTransact(code, data, reply, flags)
        // enforceInterface reads the caller's interface token and throws SecurityException when
        // the token is not DESCRIPTOR, before any argument is read.
        data.enforceInterface(DESCRIPTOR)
        when (code) {
            // A null name or a null callback binder throws here through !!, and the call is not
            // passed on to the host.
            1 -> registerCallback(data.readString()!!, callbackOf(data.readStrongBinder())!!)
            // Each optional parcelable is preceded by an int flag. A nonzero flag means the object
            // follows; 0 means null, and nothing more is read for it.
            2 -> showNotification(if (data.readInt() != 0) NotificationParams.CREATOR.createFromParcel(data) else null)
            3 -> {
                // The order is fixed: the options with their flag, then the delay, then the result
                // binder. Reading the delay first would take it from the options' bytes.
                val options = if (data.readInt() != 0) VpnOptions.CREATOR.createFromParcel(data) else null
                startVpn(options, data.readLong(), resultOf(data.readStrongBinder()))
            }
            // Code 4 answers through the result callback, not through the reply parcel.
            4 -> requestResult(resultOf(data.readStrongBinder()))
            5 -> registerEventListener(eventOf(data.readStrongBinder())!!)
            6 -> setEnabled(data.readInt() != 0)
            else -> {
                // Code 7 is the only call with a return value: the reply holds the no-exception
                // header followed by the uptime, in that order.
                val uptime = getUptimeMillis()
                reply!!.writeNoException()
                reply.writeLong(uptime)
                return true
            }
        }
        // reply may be null, so the header is written only when one exists.
        reply?.writeNoException()
        return true
    }

    override fun registerCallback(name: String, callback: CallbackInterface) = host.registerCallback(name, callback)

    override fun showNotification(params: NotificationParams?) = host.showNotification(params)

    override fun startVpn(options: VpnOptions?, startDelay: Long, result: ResultInterface?) = host.startVpn(options, startDelay, result)

    override fun requestResult(result: ResultInterface?) {
        // A null result makes this a no-op; otherwise the host's start time goes back through the
        // callback.
        result?.onResult(host.getStartTime())
    }

    override fun registerEventListener(listener: EventInterface) = host.registerEventListener(listener)

    override fun setEnabled(enabled: Boolean) = host.setEnabled(enabled)

    override fun getUptimeMillis(): Long = host.getUptimeMillis()

    companion object {
        const val DESCRIPTOR = "com.telsara.ixravia.service.IRemoteInterface"

        /** The local RemoteInterface of [binder], or a RemoteProxy that calls it. */
        @JvmStatic
        fun asInterface(binder: IBinder?): RemoteInterface? = local(binder, DESCRIPTOR) { RemoteProxy().apply { remote = it } }

        // A binder from the same process yields its own object through queryLocalInterface. A
        // remote binder gets a new proxy on every call, and a null binder yields null.
        @Suppress("UNCHECKED_CAST")
        private fun <T> local(binder: IBinder?, descriptor: String, proxy: (IBinder) -> T): T? =
            binder?.let { it.queryLocalInterface(descriptor) as T? ?: proxy(it) }

        // Each lookup pairs a descriptor with its proxy type. The descriptor must match the one
        // the far side attached, or its enforceInterface rejects the proxy's calls.
        @JvmStatic
        fun callbackOf(binder: IBinder?): CallbackInterface? =
            local(binder, "com.telsara.ixravia.service.ICallbackInterface") { CallbackProxy().apply { remote = it } }

        @JvmStatic
        fun resultOf(binder: IBinder?): ResultInterface? =
            local(binder, "com.telsara.ixravia.service.IResultInterface") { ResultProxy().apply { remote = it } }

        @JvmStatic
        fun eventOf(binder: IBinder?): EventInterface? =
            local(binder, "com.telsara.ixravia.service.IEventInterface") { EventProxy().apply { remote = it } }

        @JvmStatic
        fun ackOf(binder: IBinder?): AckCallback? =
            local(binder, "com.telsara.ixravia.service.IAckInterface") { AckCallbackProxy().apply { remote = it } }
    }
}

/**
 * The app side of IEventInterface: reads code 1 in EventProxy's order, hands each event to
 * [onEvent] and then acknowledges it.
 */
class EventReceiver(private val onEvent: (String, ByteArray, Boolean) -> Unit) : Binder(), EventInterface {
    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    /**
     * A missing type or payload becomes empty, so onEvent never sees null. The acknowledgement is
     * sent only after onEvent returns, so the sender learns of the event once it has been handled.
     */
    override fun sendEvent(type: String?, payload: ByteArray?, streaming: Boolean, callback: AckCallback?) {
        onEvent(type ?: "", payload ?: ByteArray(0), streaming)
        callback?.onAcknowledged()
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) {
            reply!!.writeString(DESCRIPTOR)
            return true
        }
        // Only the first call code is served; every other code goes to Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        // Arguments are read in EventProxy's order: the type, the payload, the streaming flag as
        // an int, and then the ack binder.
        sendEvent(data.readString(), data.createByteArray(), data.readInt() != 0, RemoteStub.ackOf(data.readStrongBinder()))
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.telsara.ixravia.service.IEventInterface"
    }
}
