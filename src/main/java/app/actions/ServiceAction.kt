/*
 * Each constant carries the intent action string that IntentFactoryKt.actionIntent broadcasts.
 */
package app.actions

/** Actions the service's notification can send. */
enum class ServiceAction(val action: String) {
    STOP("com.telsara.ixravia.action.STOP"),
}
