package app.ui.host;

/**
 * Flow collector that mirrors emitted events into a mutable list: some event types are added,
 * the others remove the event they carry. Kind 0 does not handle i0.b_2, i0.c_2 and i0.a_2.
 **/
public final class StateEventSink implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final U0.r_2 targetList;

    public StateEventSink(U0.r_2 targetList, int kind) {
        this.kind = kind;
        this.targetList = targetList;
    }

    /**
     * Applies one emitted event to the target list.
     * <p>
     * For each of the supported event types, the corresponding add/remove
     * operation is executed on targetList:
     * <ul>
     *   <li>i0.f_2 -> add</li>
     *   <li>i0.g_2 -> remove the event held in its field a</li>
     *   <li>i0.d_2 -> add</li>
     *   <li>i0.e_2 -> remove the event held in its field a</li>
     *   <li>i0.l -> add</li>
     *   <li>i0.m_2 -> remove the event held in its field a</li>
     *   <li>i0.k_2 -> remove the event held in its field a</li>
     *   <li>i0.b_2 -> add (not for kind 0)</li>
     *   <li>i0.c_2 -> remove the event held in its field a (not for kind 0)</li>
     *   <li>i0.a_2 -> remove the event held in its field a (not for kind 0)</li>
     * </ul>
     *
     * @param event   the emitted event
     * @param $cont   the continuation of the collecting coroutine
     * @return Unit when processing is complete
     */
    @Override
    public final Object emit(Object event, kotlin.coroutines.Continuation $cont) {
        // Any kind other than 0 takes the default branch. The two branches differ only in that the
        // default one also handles i0.b_2, i0.c_2 and i0.a_2. A kind-0 sink silently ignores those
        // three types.
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the flow emits something that is not an
                // i0.h_2. Subtypes that are not listed fall through unchanged and still return
                // kotlin.Unit.INSTANCE.
                i0.h_2 el = (i0.h_2) event;

                if (el instanceof i0.f_2) {
                    targetList.add(el);
                } else if (el instanceof i0.g_2) {
                    // Remove cases drop the event stored in field a, not the emitted object
                    // itself.
                    targetList.remove(((i0.g_2) el).a);
                } else if (el instanceof i0.d_2) {
                    targetList.add(el);
                } else if (el instanceof i0.e_2) {
                    targetList.remove(((i0.e_2) el).a);
                } else if (el instanceof i0.l) {
                    targetList.add(el);
                } else if (el instanceof i0.m_2) {
                    targetList.remove(((i0.m_2) el).a);
                } else if (el instanceof i0.k_2) {
                    targetList.remove(((i0.k_2) el).a);
                }

                // The method returns at once without touching $cont, so emit never suspends.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                i0.h_2 elx = (i0.h_2) event;

                if (elx instanceof i0.f_2) {
                    targetList.add(elx);
                } else if (elx instanceof i0.g_2) {
                    targetList.remove(((i0.g_2) elx).a);
                } else if (elx instanceof i0.d_2) {
                    targetList.add(elx);
                } else if (elx instanceof i0.e_2) {
                    targetList.remove(((i0.e_2) elx).a);
                } else if (elx instanceof i0.l) {
                    targetList.add(elx);
                } else if (elx instanceof i0.m_2) {
                    targetList.remove(((i0.m_2) elx).a);
                } else if (elx instanceof i0.k_2) {
                    targetList.remove(((i0.k_2) elx).a);
                } else if (elx instanceof i0.b_2) {
                    targetList.add(elx);
                } else if (elx instanceof i0.c_2) {
                    targetList.remove(((i0.c_2) elx).a);
                } else if (elx instanceof i0.a_2) {
                    targetList.remove(((i0.a_2) elx).a);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
