// Stand-in for Compose UI's drag-and-drop event, only passed along here.
package ia

class g_2
