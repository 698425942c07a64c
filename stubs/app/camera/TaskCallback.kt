// Stand-in for CameraX's callback handed beside an executor, and for the merged callbacks made by kind (RequestMonitor's, the billing logger's schedule callback); only passed along here.
package app.camera

interface TaskCallback {
    companion object {
        operator fun invoke(kind: Int): TaskCallback = object : TaskCallback {}
    }
}
