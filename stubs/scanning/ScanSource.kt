// Stand-in for ML Kit's barcode source: the decoded barcode's value, format, corners and typed contents.
package scanning

import android.graphics.Point
import android.graphics.Rect
import androidx.appcompat.widget.f1_2
import details.CodeInfo
import details.FileInfo
import details.LocationInfo
import details.MetadataInfo
import details.TypedValue
import info.AppInfo
import model.SettingsInfo
import model.UrlInfo

interface ScanSource {
    fun getAppInfo(): AppInfo?
    fun getBounds(): Rect?
    fun getCodeInfo(): CodeInfo?
    fun getCrashReport(): f1_2?
    fun getData(): ByteArray?
    fun getFileInfo(): FileInfo?
    fun getFormat(): Int
    fun getLocationInfo(): LocationInfo?
    fun getMetadataInfo(): MetadataInfo?
    fun getMetadataInfoOrNull(): TypedValue?
    fun getPath(): String?
    fun getPayload(): String?
    fun getPoints(): Array<Point?>?
    fun getRotation(): Int
    fun getSettings(): SettingsInfo?
    fun getUrl(): UrlInfo?
}
