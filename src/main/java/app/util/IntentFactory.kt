/*
 * Rebuilds a chunked reply. The bytes are joined before decoding, so a UTF-8 character split
 * across chunks still decodes whole.
 */
@file:JvmName("IntentFactoryKt")

package app.util

/** The chunks, byte arrays in arrival order, joined into one UTF-8 text. */
fun concatChunks(chunks: List<*>): String {
    val out = java.io.ByteArrayOutputStream()
    for (chunk in chunks) out.write(chunk as ByteArray)
    return out.toString(Charsets.UTF_8.name())
}
