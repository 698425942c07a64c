// Stand-in for a Compose measure handle, only passed along here.
package measure

class MeasureHandle
