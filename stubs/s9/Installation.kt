// Stand-ins for Firebase Installations' persisted entry (b_2: fid a, status b, auth token c, refresh token d, expiry e, creation time f, error g), its registration status (d_2) and the entry's builder (a_2; h flags the times set, a() builds).
package s9

data class b_2(
    @JvmField val a: String?,
    @JvmField val b: d_2,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: String?
)

enum class d_2 { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

class a_2 {
    @JvmField var a: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e = 0L
    @JvmField var f = 0L
    @JvmField var g: String? = null
    @JvmField var h: Byte = 0
    private var status: d_2? = null

    fun b(status: d_2): a_2 {
        this.status = status
        return this
    }

    /**
     * Only a missing status fails, as NullPointerException; the real builder throws
     * IllegalStateException, unset times included.
     */
    fun a() = b_2(a, status!!, c, d, e, f, g)
}
