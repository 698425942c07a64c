package app.packagescan

import android.content.pm.PackageInfo
import app.core.ContextHolder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageScanTest {
    private val pm = ContextHolder.applicationContext!!.packageManager

    private fun install(vararg names: String) = names.forEach {
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = it; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = it; name = it; nonLocalizedLabel = "Label of $it" } })
    }

    @Test
    fun excludedNamesBlockThemselvesAndTheirChildren() {
        install("a.b", "a.b.c", "a.bc", "x.y")
        val scanner = PackageScanner(listOf("a.b"), "^a\\.")
        val kept = Gson().fromJson(PackageClassScanner(0, scanner).invokeSuspend(), List::class.java)
        assertEquals(listOf("a.bc"), kept)
        val all = PackageClassScanner(1, scanner).invokeSuspend()
        assertEquals(true, all.contains("{\"packageName\":\"x.y\"}"))
    }

    /** An APK holding [entries]: name to bytes. */
    private fun apk(vararg entries: Pair<String, ByteArray>): String {
        val file = java.io.File.createTempFile("app", ".apk").apply { deleteOnExit() }
        java.util.zip.ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { (name, bytes) -> zip.putNextEntry(java.util.zip.ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        return file.path
    }

    /** A dex file declaring the one class [descriptor]: header, string id, type id, class def, string data. */
    private fun dex(descriptor: String): ByteArray {
        val buf = java.nio.ByteBuffer.allocate(0x98 + descriptor.length + 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        buf.put("dex\n035\u0000".toByteArray())
        buf.putInt(40, 0x12345678).putInt(56, 1).putInt(60, 0x70).putInt(64, 1).putInt(68, 0x74).putInt(96, 1).putInt(100, 0x78)
        buf.putInt(0x70, 0x98).putInt(0x74, 0).putInt(0x78, 0)
        buf.position(0x98)
        buf.put(descriptor.length.toByte()).put(descriptor.toByteArray()).put(0)
        return buf.array()
    }

    @Test
    fun classesInTheApkDecideUnlessFirebaseOrUnreadable() {
        fun installApk(name: String, path: String) = shadowOf(pm).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name; publicSourceDir = path }
        })
        installApk("p.q", apk("classes.dex" to dex("Lcom/vendor/Tracker\$Inner;")))
        installApk("p.r", apk("classes.dex" to dex("Lcom/vendor/Tracker;"), "firebase-common.properties" to ByteArray(1)))
        installApk("p.s", apk("classes2.dex" to ByteArray(200)))
        installApk("p.t", apk("classes.dex" to dex("Lcom/other/Thing;")))
        val kept = PackageClassScanner(0, PackageScanner(emptyList(), "vendor\\.Tracker\\.Inner")).invokeSuspend()
        assertEquals("[\"p.q\"]", kept)
    }
}
