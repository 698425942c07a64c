// Stand-ins for ML Kit's barcode driver licence and URL bookmark (with its value type, 8 for a URL) under the names the code uses.
package model

class SettingsInfo(
    val category: String?, val givenName: String?, val middleName: String?, val familyName: String?, val sex: String?,
    val street: String?, val city: String?, val region: String?, val postalCode: String?, val number: String?,
    val issued: String?, val expires: String?, val born: String?, val country: String?,
)

class UrlInfo(val title: String?, val url: String?, val valueType: Int)
