// Stand-in for Crashlytics' stack trace trimming strategy.
package e9

interface a_2 {
    fun d(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
