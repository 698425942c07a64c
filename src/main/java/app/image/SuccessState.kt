/*
 * Image state for a completed load, pairing a non-null painter with its success result.
 */
package app.image

import imaging.SuccessResult
import painting.Painter

data class SuccessState(
  override val painter: Painter,
  @JvmField
  val result: SuccessResult,
) : ImageState() {
  override fun toString(): String = "Success(painter=$painter, result=$result)"
}
