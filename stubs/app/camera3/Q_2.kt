// Stand-in for CameraX's capture session, only passed along.
package app.camera3

class Q_2
