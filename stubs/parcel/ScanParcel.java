// Stand-in for ML Kit's barcode parcel: the decoded barcode's fields as given (Java, so its corner points keep a platform type).
package parcel;

import android.graphics.Point;

public class ScanParcel {
    public int format;
    public int rotation;
    public String payload;
    public String path;
    public byte[] data;
    public Point[] points;
    public details.CodeInfo codeInfo;
    public details.TypedValue typedValue;
    public details.FileInfo fileInfo;
    public details.MetadataInfo metadataInfo;
    public model.UrlInfo url;
    public details.LocationInfo locationInfo;
    public EventParcel appInfo;
    public ContactParcel crashReport;
    public model.SettingsInfo settings;
}
