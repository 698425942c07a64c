// Stand-in for CameraX's quirk of that name, an entry of the quirk list.
package androidx.camera.camera2.internal.compat.quirk

class CaptureSessionOnClosedNotCalledQuirk : camera.CompatEntry
