// Stand-in for OkHttp's DiskLruCache as its journal-error callback uses it: the flag t0 (hasJournalErrors).
package Fb

class g_2 {
    @JvmField var t0 = false
}
