package app.packagescan

import com.google.gson.Gson

import android.content.pm.PackageManager
import android.os.Build

import app.core.ContextHolder

/**
 * Variant 0 returns, as JSON, the names of installed packages that are not excluded and pass
 * keepPackage. Any other variant serializes the whole collectPackages result.
 */
class PackageClassScanner(
    private val variant: Int,
    private val owner: PackageScanner
) {
    fun invokeSuspend(): String = when (variant) {
        0 -> {
            val pkgNames = PackageScanner.collectPackages(owner).map {
                it.packageName
            }
            val matches = mutableListOf<String>()
            for (name in pkgNames) {
                // The !! throws if ContextHolder has no application context.
                val context = ContextHolder.applicationContext!!
                val pm = context.getPackageManager() ?: continue
                // An entry blocks itself and every name under it, so "a.b" blocks "a.b" and
                // "a.b.c" but not "a.bc".
                val isBlocked = owner.excludedPackages.any { 
                    name == it || name.startsWith("$it.") 
                }
                if (!isBlocked) {
                    if (keepPackage(pm, name, owner.classPattern.value)) {
                        matches.add(name)
                    }
                }
            }
            Gson().toJson(matches)
        }
        else -> {
            Gson().toJson(PackageScanner.collectPackages(owner))
        }
    }

    /**
     * Tests the cheapest sources first: the package name, then declared component names, then
     * class names in the APK's dex files. Any exception yields false.
     */
    private fun keepPackage(pm: PackageManager, pkgName: String, pattern: Regex): Boolean {
        if (pattern.containsMatchIn(pkgName)) return true
        return try {
            val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_RECEIVERS or PackageManager.GET_SERVICES or
                PackageManager.GET_PROVIDERS or PackageManager.MATCH_UNINSTALLED_PACKAGES
            val pkgInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else {
                pm.getPackageInfo(pkgName, flags)
            }
            val components = mutableListOf<android.content.pm.ComponentInfo>()
            pkgInfo.services?.let { components.addAll(it) }
            pkgInfo.activities?.let { components.addAll(it) }
            pkgInfo.receivers?.let { components.addAll(it) }
            pkgInfo.providers?.let { components.addAll(it) }
            
            for (component in components) {
                if (pattern.containsMatchIn(component.name)) {
                    return true
                }
            }
            // Without a public source path there are no dex files to read, so the package is not
            // kept.
            val sourceDir = pkgInfo.applicationInfo?.publicSourceDir ?: return false
            java.util.zip.ZipFile(java.io.File(sourceDir)).use { zipFile ->
                scanDexFiles(zipFile, pattern)
            }
        } catch (_: Exception) {
            false
        }
    }

    private fun scanDexFiles(zipFile: java.util.zip.ZipFile, pattern: Regex): Boolean {
        return try {
            // APKs with any "firebase-" entry are not kept
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                if (entries.nextElement().name.startsWith("firebase-")) {
                    return false
                }
            }
            // A fresh enumeration is needed because the first one has been used up.
            val dexEntries = zipFile.entries()
            while (dexEntries.hasMoreElements()) {
                val entry = dexEntries.nextElement()
                // Only entries such as classes.dex or classes2.dex are parsed.
                if (!entry.name.startsWith("classes") || !entry.name.endsWith(".dex")) continue
                // Oversized dex files are kept without being parsed
                if (entry.size > 15 * 1e6) {
                    return true
                }
                val input = zipFile.getInputStream(entry)
                val buffered = if (input is java.io.BufferedInputStream) input else {
                    java.io.BufferedInputStream(input)
                }
                val dexFile = try {
                    Z5.g_2.a(buffered)
                } catch (_: Exception) {
                    // One dex that fails to parse ends the whole scan as not kept, even if other
                    // dex files remain.
                    return false
                }
                val defs = ic.c_2(
                    Z.a_2(dexFile, 1),
                    2
                )
                for (classDef in defs) {
                    val typeDesc = (classDef as Z5.b_2).a() // e.g. "La/b/c;" or "La/b/c$d;"
                    // Drops the leading "L" and trailing ";", then turns "/" and "$" into dots, so
                    // "La/b/c$d;" becomes "a.b.c.d".
                    val className = typeDesc.substring(1, typeDesc.length - 1)
                        .replace("/", ".")
                        .replace("$", ".")
                    if (pattern.containsMatchIn(className)) {
                        return true
                    }
                }
            }
            false
        } catch (_: Exception) {
            false
        }
    }
}
