// Stand-in for Compose's SoftwareKeyboardController, only passed along here.
package platform

class KeyboardHandle
