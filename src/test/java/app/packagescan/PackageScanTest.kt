package app.packagescan

import android.content.pm.PackageInfo
import app.core.ContextHolder
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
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

    /** Records what a Flutter call is answered. */
    class Reply : V9.h_2 {
        val answers = ArrayList<Any?>()
        override fun success(result: Any?) { answers.add(result) }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers.add(errorCode) }
    }

    @Test
    fun labelHandlerAnswersTheLabelOrEmpty() {
        install("a.b")
        val reply = Reply()
        runBlocking {
            PackageLabelHandler(0, ra.m_2("getPackageLabel", mapOf("packageName" to "a.b")), reply).invokeSuspend()
            PackageLabelHandler(0, ra.m_2("getPackageLabel", emptyMap<String, Any>()), reply).invokeSuspend()
        }
        assertEquals(listOf("Label of a.b", ""), reply.answers)
    }
}
