// Stand-in for a class the shrinker put under this name, as Crashlytics' metadata uses it: its metadata writer (X) and session id (Z); and as ML Kit's barcode contact, its parts in order.
package androidx.appcompat.widget

open class f1_2 {
    @JvmField var X: Any? = null
    @JvmField var Z: Any? = null
    @JvmField var contact: List<Any?> = emptyList()

    constructor()

    constructor(name: info.AppInfo?, organization: String?, title: String?, phones: List<details.TypedValue>, emails: List<details.CodeInfo>, urls: List<String?>, addresses: List<details.Group>) {
        contact = listOf(name, organization, title, phones, emails, urls, addresses)
    }
}
