// Stand-in for DataStore's dataStoreFile: a gives the named file under the app's files directory, in datastore/.
package K7

import java.io.File

object u7_2 {
    @JvmStatic fun a(context: android.content.Context, fileName: String) = File(context.applicationContext.filesDir, "datastore/$fileName")
}
