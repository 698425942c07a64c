// Stand-in for kotlinx.coroutines.flow's merged suspend transforms as paging's flows use them: a scan step (accumulated, value) that keeps the latest value.
package nb

class I_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(accumulated: Any?, value: Any?): Any? = value
}
