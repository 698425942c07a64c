/*
 * Image state for a failed load, holding an optional painter and the failure result.
 */
package app.image

import imaging.ErrorResult
import painting.Painter

data class ErrorState(
  override val painter: Painter?,
  @JvmField
  val result: ErrorResult,
) : ImageState() {
  override fun toString(): String = "Error(painter=$painter, result=$result)"
}
