// Stand-in for Compose's FocusManager, only passed along here.
package focus

class FocusHandle
