/*
 * Builds ImageRequest objects inside composition and remembers them, so recomposition reuses the
 * same request until its inputs change. Both functions return an existing ImageRequest unchanged
 * where they can. Otherwise they build one from the Context consumed from composition, and the
 * second function also attaches a size resolver chosen from the content scale. Every return path
 * ends each group it started, which keeps the composer's group structure balanced.
 */
@file:JvmName("ImageRememberKt")

package app.image

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import groups.ComposeGroups
import imaging.ImageRequest
import imaging.ImageRequestBuilder
import measure.ContentScale
import measure.ContentScales
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerKt
import sizing.FixedSizeResolver
import sizing.Size
import sizing.SizeResolver
import unit.Constraints

/**
 * Packed Constraints with all four bounds set to zero.
 */
@JvmField
val ZeroConstraints: Long = Constraints(0, 0, 0, 0)

/**
 * Fixed resolver built with Size.ORIGINAL, shared by every request whose content scale is None.
 */
val DefaultTransform: FixedSizeResolver = FixedSizeResolver(Size.ORIGINAL)

fun rememberImageRequest(data: Any?, composer: Composer): ImageRequest {
  val composerImpl = composer as ComposerImpl
  composerImpl.startReplaceGroup(1087186730)
  if (data is ImageRequest) {
    // Only the outer group is open at this point, so one end balances it.
    composerImpl.end(false)
    return data
  }
  val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
  composerImpl.startReplaceGroup(-1245195153)
  // Kotlin's or does not short-circuit, so changed is checked for both values and each one is
  // recorded.
  val changed = composerImpl.changed(context) or composerImpl.changed(data)
  var value = composerImpl.rememberedValue()
  if (changed || value === ComposerKt.Empty) {
    val builder = ImageRequestBuilder(context)
    builder.data = data
    value = builder.build()
    composerImpl.updateRememberedValue(value)
  }
  val request = value as ImageRequest
  composerImpl.end(false)
  composerImpl.end(false)
  return request
}

fun rememberImageRequest(data: Any?, contentScale: ContentScale, composer: Composer): ImageRequest {
  val composerImpl = composer as ComposerImpl
  composerImpl.startReplaceGroup(1677680258)
  val isRequest = data is ImageRequest
  // A request without its own size resolver falls through and has one attached below.
  val hasSizeResolver = if (isRequest) (data as ImageRequest).defined.sizeResolver != null else false
  if (isRequest && hasSizeResolver) {
    composerImpl.end(false)
    return data as ImageRequest
  }
  composerImpl.startReplaceGroup(408306591)
  val isUnscaled = contentScale == ContentScales.None
  val empty = ComposerKt.Empty
  // With ContentScales.None, the shared DefaultTransform is used. Any other scale remembers one
  // ConstraintsSizeResolver per call site, created on first composition and reused afterwards.
  val sizeResolver: SizeResolver = if (isUnscaled) {
    DefaultTransform
  } else {
    composerImpl.startReplaceGroup(408309406)
    var remembered = composerImpl.rememberedValue()
    if (remembered === empty) {
      val resolver = ConstraintsSizeResolver()
      composerImpl.updateRememberedValue(resolver)
      remembered = resolver
    }
    val resolver = remembered as ConstraintsSizeResolver
    composerImpl.end(false)
    resolver
  }
  composerImpl.end(false)
  if (isRequest) {
    composerImpl.startReplaceGroup(-227230258)
    var request = data as ImageRequest
    composerImpl.startReplaceGroup(408312509)
    // A new copy is built whenever the request or the resolver instance changes; otherwise the
    // remembered copy is returned.
    val changed = composerImpl.changed(request) or composerImpl.changed(sizeResolver)
    var value = composerImpl.rememberedValue()
    if (changed || value === empty) {
      val builder = ImageRequest.newBuilder(request)
      builder.sizeResolver = sizeResolver
      builder.resetResolvedValues()
      val built = builder.build()
      composerImpl.updateRememberedValue(built)
      value = built
    }
    request = value as ImageRequest
    // Three groups are open here: the outer group, the branch group and the remember group.
    ComposeGroups.endGroups(composerImpl, false, false, false)
    return request
  } else {
    composerImpl.startReplaceGroup(-227066702)
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
    composerImpl.startReplaceGroup(408319118)
    // Any change in context, data or resolver rebuilds the request; a stable resolver and
    // unchanged inputs keep the remembered one.
    val changed = composerImpl.changed(context) or composerImpl.changed(data) or composerImpl.changed(sizeResolver)
    var value = composerImpl.rememberedValue()
    if (changed || value === empty) {
      val builder = ImageRequestBuilder(context)
      builder.data = data
      builder.sizeResolver = sizeResolver
      builder.resetResolvedValues()
      val built = builder.build()
      composerImpl.updateRememberedValue(built)
      value = built
    }
    val request = value as ImageRequest
    ComposeGroups.endGroups(composerImpl, false, false, false)
    return request
  }
}
