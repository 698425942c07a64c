// Stand-ins for Compose UI's PopupPositionProvider and the disposable result of a popup's effect.
package popup

interface PositionProvider

class PopupResult
