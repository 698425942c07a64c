/*
 * Bundles many unrelated two-value actions into one Function0, where kind picks the branch and
 * first and second hold the values that branch casts and uses. Each call to invoke runs only the
 * branch for kind, so kind and the stored values must match, or the call can fail at those casts.
 * The branches build a JSON alternative-name table, decode an image, launch coroutines, compute a
 * packed text position, walk a packed slot table, search a slot chain, remove accessibility
 * listeners, store callbacks and forward to Intercom UI helpers. No state is kept between calls
 * beyond the three constructor values.
 */
package app.tasks2

import B3.J_2

import F0.h0_2

import H0.A5
import H0.Y2_2
import H0.b2_2
import H0.c4_2
import H0.d4_2
import H0.f4_2

import I0.U_2
import I0.X_2

import K0.I0_2
import K0.P0_2
import K0.a1_2
import K0.f0_2

import K7.p8_2
import K7.u7_2

import Z.I_2

import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.view.Window
import android.view.accessibility.AccessibilityManager

import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import okio.buffer

import s1.Z_2

import u1.L_2

/**
 * first and second are typed Any? so one class can serve every branch. Kinds 0 to 28 reach named
 * branches, and any other value falls through to the emoji rating branch.
 */
class MultiTask(val first: Any?, val second: Any?, val kind: Int) : Function0<Any?> {

    /**
     * The block and scope are passed in swapped order so that the scope lands in first and the
     * block in second, matching the casts in branch 2.
     */
    constructor(block: suspend () -> Unit, scope: CoroutineScope) : this(scope, block, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? { return when (kind) {
            0 -> { val descriptor = first as kotlinx.serialization.descriptors.SerialDescriptor; val context = second as kotlinx.serialization.json.Json
                  // LinkedHashMap keeps the alternative names in element order, and each name maps
                  // to the index of the element that declares it.
                  val names = LinkedHashMap<String, Int>()
                  Bb.o_2.m(context, descriptor)
                  for (index in 0 until descriptor.elementsCount) {
                      // Only JsonNames annotations count. singleOrNull gives null when an element
                      // has none or more than one, so such elements add no alternative names.
                      val nameAnnotations = descriptor.getElementAnnotations(index).filterIsInstance<kotlinx.serialization.json.JsonNames>()
                      val nameNode = nameAnnotations.singleOrNull()
                       if (nameNode != null) {
                           val aliases = nameNode.names
                           if (aliases != null) {
                               for (name in aliases) {
                                   // This label only shapes the error text: enum descriptors say
                                   // enum value and all others say property.
                                   val kind = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
                                   // A name already claimed by an earlier element aborts the
                                   // build. For example, if element 0 lists id and element 2 also
                                   // lists id, the second sighting throws and names both elements.
                                   if (names.containsKey(name)) { throw Bb.m_2("The suggested name '$name' for $kind ${descriptor.getElementName(index)} is already one of the names for $kind ${descriptor.getElementName(names.getValue(name))} in $descriptor")
                                   }
                                   names[name] = index
                               }
                           }
                       }
                  }
                  // When no element declared any names, emptyMap is returned instead of the empty
                  // LinkedHashMap.
                  if (names.isEmpty()) emptyMap<String, Int>() else names
             }
            1 -> { val source = first as E5.B_2; val metadata = second as Ref.BooleanRef
                  // Starts as null. The finally block closes whatever decoder it holds once
                  // decoding ends, whether it ends normally or by an exception.
                  val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                  var input: E5.C_2 = source.a
                  val buffered = input.f()
                  // The buffered source is compared at offset 0 against two byte signatures. When
                  // either one matches, the input is rewrapped before decoding.
                  if (buffered.rangeEquals(0L, E5.s_2.b) || buffered.rangeEquals(0L, E5.s_2.a)) {
                      val wrapped = E5.r_2(input.f()).buffer()
                      val appContext = source.b.a
                      input = E5.F_2(wrapped, E5.D_2(appContext, 1), null)
                  }
                  try {
                      val stream = source.a(input)
                      ImageDecoder.decodeDrawable(stream, E5.y_2(decoderRef, source, metadata))
                  } finally {
                      decoderRef.element?.close()
                      input.close()
                  }
             }
            2 -> { val scope = first as CoroutineScope; val callback = second as suspend () -> Unit
                  // UNDISPATCHED runs callback on the caller's thread right away, up to its first
                  // suspension. The trailing Unit makes the branch return Unit rather than the
                  // Job.
                  scope.launch(start = CoroutineStart.UNDISPATCHED) { callback() }; Unit
             }
            3 -> { val state = first as h0_2
                  // The upper 32 bits of this packed value are read as an int further down and
                  // halved to give the allowed horizontal clamp distance.
                  val packedSize = ((second as f0_2).value as R1.l).a
                  // Both halves hold NaN: no position.
                  val unspecified = 9205357640488583168L
                  // Each early return yields unspecified when state.i(), the text, the kind in
                  // state.q or a layout object is missing, or when the text is empty.
                  val position = run computePosition@{
                      val dragPosition = state.i() ?: return@computePosition unspecified
                      val dragOffset = dragPosition.a
                      val text = state.l()
                      if (text == null || text.Y.length == 0) return@computePosition unspecified
                      // The kind picks one half of the packed state.m().b: c and d take the upper
                      // 32 bits, b takes the lower 32, and any other non-null value throws.
                      val selectionOffset = when (state.q.value as u0.E_2?) {
                          null -> return@computePosition unspecified
                          u0.E_2.c, u0.E_2.d -> state.m().b shr 32
                          u0.E_2.b -> state.m().b and 4294967295L
                          else -> throw A1.e_2()
                      }
                      val containerSize = selectionOffset.toInt()
                      val painterModel = state.d ?: return@computePosition unspecified
                      val layoutResult = painterModel.d() ?: return@computePosition unspecified
                      val region = (state.d ?: return@computePosition unspecified).a.a ?: return@computePosition unspecified
                      // The offset is mapped through state.b.z and clamped to the range 0 to the
                      // text length, so the line lookup gets a valid index.
                      val globalY = state.b.z(containerSize).coerceIn(0, region.Y.length)
                      // Only the upper 32 bits of the packed result are kept, and they are read as
                      // the float x.
                      val currentX = java.lang.Float.intBitsToFloat((layoutResult.d(dragOffset) shr 32).toInt())
                      val layout = layoutResult.a
                      val paragraph = layout.b
                      val line = paragraph.d(globalY)
                      val lineStart = layout.d(line)
                      val lineEnd = layout.e(line)
                      // min and max make the clamp work whichever of the line's two ends is
                      // larger.
                      val clampedX = currentX.coerceIn(Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                      // Unless R1.l.a(packedSize, 0L) holds, a clamp shift larger than half the
                      // upper int gives no position. For example, an upper half of 41 allows 41 /
                      // 2 = 20, so a shift of 25 returns unspecified.
                      if (!R1.l.a(packedSize, 0L) && Math.abs(currentX - clampedX) > (packedSize shr 32).toInt() / 2) {
                          return@computePosition unspecified
                      }
                      val lineTop = paragraph.f(line)
                      // y is the midpoint of paragraph.f(line) and paragraph.b(line); for example,
                      // 100 and 120 give 110.
                      val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                      (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                              (java.lang.Float.floatToRawIntBits(centerY).toLong() and 4294967295L)
                  }
                  // The raw float bits of x fill the upper 32 bits and those of y the lower 32,
                  // the same layout as unspecified.
                  c1.b_2(position)
             }
            4 -> { val executor = first as Executor; val work = second as A2.k_2
                  // Work is wrapped and handed to the executor, which decides where it runs. The
                  // branch itself returns Unit at once.
                  executor.execute(F2.b_2(work, 7)); Unit
             }
            5 -> { val sheetValue = first as c4_2; val scope = second as CoroutineScope
                  // The predicate stored on sheetValue.d is asked about PartiallyExpanded, and a
                  // coroutine is launched only when it answers true. The branch returns true
                  // either way.
                  if ((sheetValue.d.d as (d4_2) -> Boolean).invoke(d4_2.PartiallyExpanded)) {
                      scope.launch(block = Y2_2(sheetValue, null, 7) as suspend CoroutineScope.() -> Unit)
                  }
                  true
             }
            6 -> { val oldValue = first as f4_2; val newValue = second as b2_2
                  // Cleanup runs only when oldValue differs from newValue.a. Then b drops the
                  // elements selected by A0.b_2, and the job in c, if present, is passed to its
                  // a.r together with null.
                  if (oldValue != newValue.a) {
                      newValue.b.removeAll(A0.b_2(oldValue, 14))
                      newValue.c?.let { job ->
                          job.a?.r(job, null)
                      }
                  }
                  Unit
             }
            7 -> { val service = first as H2.c_2; val callback = second as androidx.credentials.GetCredentialResponse
                  // The response is not processed here; it is handed, together with service, to
                  // the executor returned by service.f().
                  service.f().execute(J_2(service, callback, 17)); Unit
             }
            8 -> { val delegate = first as X_2; val manager = second as AccessibilityManager
                  // The state-change listener is always removed, while the touch-exploration
                  // listener is removed only when delegate.o0 is set.
                  manager.removeAccessibilityStateChangeListener(delegate)
                  delegate.o0?.let(manager::removeTouchExplorationStateChangeListener)
                  // The third removal goes through U_2.b and happens only on API 33 and above, and
                  // only when delegate.p0 is set.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                      delegate.p0?.let { U_2.b(manager, D0.e_2.k(it)) }
                  }
                  Unit
             }
            9 -> { val scope = first as CoroutineScope; val state = second as A5
                  // The coroutine starts with the scope's defaults, and true is returned without
                  // waiting for it.
                  scope.launch(block = I0.v_2(state, null, 0) as suspend CoroutineScope.() -> Unit)
                  true
             }
            10 -> { val groups = first as I_2; val consumer = second as K0.z_2
                  // The loop stops at data.size - 2, so the last long is never read. With fewer
                  // than two longs, pivot is negative and the walk is skipped.
                  val tags = groups.b; val data = groups.a; val pivot = data.size - 2
                  // Walks the control bytes eight at a time and visits every occupied slot.
                  if (pivot >= 0) {
                      var index = 0
                      while (true) {
                          var block = data[index]
                          if (((block.inv() shl 7) and block and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                              // Before the pivot, (index - pivot).inv() is non-negative and shifts
                              // to 0, giving 8. At the pivot, 0.inv() is -1 and shifts to 1,
                              // giving 7, so that group's top byte is not visited.
                              val limit = 8 - ((index - pivot).inv() ushr 31)
                              for (offset in 0 until limit) {
                                  // A low byte below 128 marks a slot to visit, and its key sits
                                  // at tags[index * 8 + offset].
                                  if ((block and 255L) < 128L) {
                                      val key = tags[(index shl 3) + offset]
                                      consumer.z(key)
                                  }
                                  block = block shr 8
                              }
                              // Only the pivot group has a limit of 7, so this break ends the walk
                              // right after that group.
                              if (limit != 8) break
                          }
                          if (index == pivot) break
                          index++
                      }
                  }
                  Unit
             }
            // MODE_PRIVATE limits the preferences file named by second to the calling app.
            11 -> (first as Context).getSharedPreferences(second as String, Context.MODE_PRIVATE)
            12 -> { val context = first as Context; val configuration = second as U2.a_2
                  // The file name is configuration.a followed by .preferences_pb, so settings
                  // becomes settings.preferences_pb.
                  u7_2.a(context, configuration.a + ".preferences_pb")
             }
            13 -> { val modifierNode = first as V0.b_2
                  val manager = modifierNode.X; val chain = manager.c; val flag = manager.C
                  // Stays empty unless manager.C is true and second is found in the chain.
                  var propertyMap: Collection<*> = emptyList<Any?>()
                  if (flag) {
                      val buffer = chain.f()
                      var result: V0.g_2? = null
                      try {
                          var position = 0
                          // Each group is checked first through its node and then through each of
                          // its slots. A match on the a field of an I0_2 counts the same as an
                          // identity match, and the first hit ends the search.
                          search@ while (position < chain.Y) {
                              if (buffer.l(position)) {
                                  val node = buffer.n(position)
                                  if (node === second || (node as? I0_2)?.a === second) {
                                      result = V0.g_2(position, null)
                                      break
                                  }
                              }
                              val groupInfo = buffer.b
                              val slotStart = P0_2.c(groupInfo, position)
                              val next = position + 1
                              // The slot count is the next group's start, read from groupInfo[next
                              // * 5 + 4] or taken from buffer.e for the last group, minus this
                              // group's start. For example, starts of 10 and 14 give 4 slots.
                              val slotCount = (if (next < buffer.c) groupInfo[next * 5 + 4] else buffer.e) - slotStart
                              for (slot in 0 until slotCount) {
                                  val element = buffer.h(position, slot)
                                  if (element === second || (element as? I0_2)?.a === second) {
                                      result = V0.g_2(position, slot)
                                      break@search
                                  }
                              }
                              position = next
                          }
                      } finally { buffer.c() }
                      result?.let { entry ->
                           val nodeIndex = entry.a
                           val index = entry.b
                          // manager.C is checked again, and a second reader is opened and released
                          // in the same way to fetch the values at the found position.
                          if (manager.C) {
                               val reader = chain.f()
                               try { propertyMap = p8_2.c(reader, nodeIndex, index) }
                               finally { reader.c() }
                          }
                          // The entries from manager.F() come first, ahead of those found for the
                          // position.
                          propertyMap = manager.F() + propertyMap
                      }
                  }
                  propertyMap
             }
            14 -> { val channel = first as mb.n_2
                  channel.m(second); Unit
             }
            15 -> { val dialog = first as e.f_2; val listener = second as () -> Unit
                  // Assigning the listener replaces any earlier one, and nothing is invoked here.
                  dialog.c = listener; Unit
             }
            16 -> { val dialog = first as e.h_2; val listener = second as Function2<Any?, Any?, Any?>
                  dialog.d = listener; Unit
             }
            17 -> { val modifier = first as e0.l; val density = second as L_2
                  // The outline is rebuilt from density.X.d(), the layout direction and the
                  // density itself, and stored in H0.
                  modifier.H0 = modifier.C0.createOutline_Pq9zytI(density.X.d(), density.layoutDirection, density)
                  Unit
             }
            18 -> { val walker = first as Ref.ObjectRef<Any?>; val orientation = second as app.ui.handlers.C_2
                  // The walker's previous element is discarded and replaced by the result of
                  // u1.f_2.i.
                  walker.element = u1.f_2.i(orientation, Z_2.a)
                  Unit
             }
            // From this branch onward, the two values are forwarded to Intercom helpers and their
            // results are returned unchanged.
            19 -> ConversationRatingCard.a(first as ConversationRatingCard, second as Context)
            20 -> AudioPermissionHandlerKt.d(first as () -> Unit, second as f0_2)
            21 -> AudioPermissionHandlerKt.c(first as Context, second as f0_2)
            22 -> ArticleResultRowComponentKt.a(first as (Any?) -> Unit, second as ArticleSearchResultRow.ArticleResultRow)
            23 -> ArticleRowComponentKt.a(first as (Any?) -> Unit, second as CollectionDetailsRow.ArticleRow)
            24 -> CollectionRowComponentKt.a(first as (Any?) -> Unit, second as CollectionRowData)
            25 -> HomeScreenKt.d(first as Window, second as a1_2)
            26 -> HomeScreenKt.b(first as PoweredBy, second as Context)
            27 -> ChoicePillKt.f(first as (Any?) -> Unit, second as String)
            28 -> { val onSelect = first as (Any?) -> Unit
                  // Unlike the branches around it, this one passes the two values to the helper in
                  // swapped order.
                  SingleChoiceQuestionKt.d(second as f0_2, onSelect)
             }
            else -> EmojiQuestionKt.b(first as (Any?) -> Unit,
                    second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption)
        } }
}
