// Stand-in for a merged lambda's captured values under the readable name the code uses: four references, in order.
package shared

class EditorRef(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)
