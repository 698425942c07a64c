/*
 * Holds the scan settings and lists the installed packages. The regex is compiled lazily from the
 * pattern, so an invalid pattern throws only when the regex is first used. collectPackages asks
 * the package manager for every installed package and keeps only each package's name.
 */
package app.packagescan

import app.core.ContextHolder

/** An installed package as the scan reports it. */
data class InstalledPackage(val packageName: String)

/**
 * Scans the installed packages, leaving out [excludedPackages] (and the packages under them), for
 * those whose name, components or classes match [pattern].
 */
class PackageScanner(val excludedPackages: List<String>, pattern: String) {
    val classPattern: Lazy<Regex> = lazy { Regex(pattern) }

    companion object {
        /**
         * Flags 0 ask the package manager for no extra package details.
         */
        @JvmStatic
        fun collectPackages(owner: PackageScanner): List<InstalledPackage> =
            ContextHolder.applicationContext!!.packageManager.getInstalledPackages(0).map { InstalledPackage(it.packageName) }
    }
}
