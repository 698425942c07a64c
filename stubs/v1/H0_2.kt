// Stand-in for Compose's SoftwareKeyboardController, only passed along here.
package v1

interface H0_2
