/*
 * Replaces the system-facing parts of VpnService.Builder under Robolectric. verifyApp checks
 * packages against the package manager, and addDnsServer parses with the JVM. establish keeps the
 * builder's configuration in config and the write end of a fresh pipe in packets, and returns the
 * read end as the tun descriptor.
 */
package launcher

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import java.net.InetAddress

/**
 * The host's tun device: establish() hands out the read side of a pipe, keeps the write side for
 * packets, and records the builder's configuration; listed apps must be installed.
 */
@Implements(VpnService.Builder::class)
class TunShadow {
    @RealObject
    lateinit var builder: VpnService.Builder

    /** The system's check that a listed app is installed. */
    @Implementation
    protected fun verifyApp(packageName: String) {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed.
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
    }

    /** As the platform: the address parsed, then added; the JVM lacks InetAddress.parseNumericAddress. */
    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder.addDnsServer(InetAddress.getByName(address))

    @Implementation
    fun establish(): ParcelFileDescriptor {
        // Addresses and routes are copied from the builder's own lists into the config so that
        // configField sees them.
        config = ReflectionHelpers.getField(builder, "mConfig")
        ReflectionHelpers.setField(config, "addresses", ReflectionHelpers.getField(builder, "mAddresses"))
        ReflectionHelpers.setField(config, "routes", ReflectionHelpers.getField(builder, "mRoutes"))
        val (read, write) = ParcelFileDescriptor.createPipe()
        // A second establish closes the earlier write end, so the earlier tun reaches end of
        // input.
        packets?.close()
        packets = ParcelFileDescriptor.AutoCloseOutputStream(write)
        return read
    }

    companion object {
        @JvmStatic
        var config: Any? = null

        @JvmStatic
        var packets: ParcelFileDescriptor.AutoCloseOutputStream? = null

        /** A field of the recorded VpnConfig, such as "routes" or "allowedApplications". */
        fun configField(name: String): Any? = ReflectionHelpers.getField(config, name)
    }
}
