// Stand-ins for Media3's C.UUID_NIL (e_2.a), Format with its sample MIME type (o_2.n) and MimeTypes.isImage (E_2.j).
package n3

import java.util.UUID

object e_2 {
    @JvmField
    val a: UUID = UUID(0L, 0L)
}

class o_2(@JvmField val n: String?)

object E_2 {
    @JvmStatic
    fun j(mimeType: String?) = mimeType != null && mimeType.startsWith("image/")
}
