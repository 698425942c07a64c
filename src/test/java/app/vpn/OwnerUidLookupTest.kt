/*
 * Checks OwnerUidLookup against a ConnectivityManager shadow whose getConnectionOwnerUid returns
 * the uid stored in its companion. The lookup asks for the connection's owner uid, gets that uid's
 * packages from the package manager and returns the first. It also caches that package in the
 * service's ownerPackageNames map. A uid of -1 yields an empty string and caches nothing.
 */
package app.vpn

import android.net.ConnectivityManager
import com.telsara.ixravia.service.VpnService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnerUidLookupTest.OwnerShadow::class])
class OwnerUidLookupTest {
    @Implements(ConnectivityManager::class)
    class OwnerShadow {
        @Implementation
        fun getConnectionOwnerUid(protocol: Int, local: InetSocketAddress, remote: InetSocketAddress): Int = uid

        companion object {
            /**
             * Shared across instances so the test can change the answer between lookups; -1 means
             * no owner.
             */
            var uid = -1
        }
    }

    @Test
    fun resolvesAndCachesTheOwningPackage() {
        val service = Robolectric.buildService(VpnService::class.java).create().get()
        shadowOf(service.packageManager).setPackagesForUid(10123, "com.example.app", "com.example.other")
        val lookup = OwnerUidLookup(4, 0, VpnService::class.java, service, "ownerPackageName", "")
        val address = InetSocketAddress(443)
        OwnerShadow.uid = -1
        // The uid passed as the last argument does not decide the result; the connectivity answer
        // of -1 does.
        assertEquals("", lookup.invoke(6, address, address, 10123))
        assertEquals(emptyMap<Int, String>(), service.ownerPackageNames)
        OwnerShadow.uid = 10123
        // With two packages for the uid, the first is returned and cached under that uid.
        assertEquals("com.example.app", lookup.invoke(6, address, address, 0))
        assertEquals(mapOf(10123 to "com.example.app"), service.ownerPackageNames)
    }
}
