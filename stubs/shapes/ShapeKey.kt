// Stand-in for Material3's ShapeKeyTokens: the text field's shape.
package shapes

enum class ShapeKey { FIELD }
