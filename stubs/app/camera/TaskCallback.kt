// Stand-in for CameraX's callback handed beside an executor; only passed along here.
package app.camera

interface TaskCallback
