/*
 * Composable body that runs with a composer and change flags, and either emits a list or calls
 * composer.S() when composer.P returns false. On the emitting path it takes three objects from
 * composer.M(): a semantics lambda made once, a fling behavior that depends on the scope, and a
 * RecomposeLambda item builder that depends on every captured picker input. Each object is rebuilt
 * only when its checks return true or when M() gives the sentinel K0.n_2.a. The modifier, scope,
 * fling behavior and item builder are then passed to L7.v4.b.
 */
package app.ui.host;

import kotlin.ranges.IntRange;

public final class ContentComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Serves both as the list-state argument to L7.v4.b and as a key for rebuilding the fling
     * behavior.
     */
    public final m0.w_2 scope;
    public final IntRange content;
    public final I0.B_2 trigger;
    public final I0.F_2 transition;
    public final kotlin.jvm.functions.Function1 factory;
    public final I0.A_2 animator;
    public final Long target;
    public final StateHolder stateHolder;
    public final PickerColors colors;
    public final PickerOptions options;

    public ContentComposeLambda(m0.w_2 scope, IntRange content, I0.B_2 trigger,
                                I0.F_2 transition, kotlin.jvm.functions.Function1 factory, I0.A_2 animator,
                                Long target, StateHolder stateHolder, PickerColors colors,
                                PickerOptions options) {
        this.scope = scope;
        this.content = content;
        this.trigger = trigger;
        this.transition = transition;
        this.factory = factory;
        this.animator = animator;
        this.target = target;
        this.stateHolder = stateHolder;
        this.colors = colors;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        K0.o_2 composerArg = (K0.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // changedCheck is false only when the low two bits equal 2. For example, changed 6 (binary
        // 110) gives false, while 5 or 7 give true. changedBit keeps bit 0 alone.
        boolean changedCheck = (changed & 3) != 2;
        int changedBit = changed & 1;
        K0.t_2 composer = (K0.t_2) composerArg;
        if (composer.P(changedBit, changedCheck)) {
            Object remembered = composer.M();
            K0.X_2 empty = K0.n_2.a;
            // When M() returns the sentinel, a new F1.C_2 is made and handed to j0. Otherwise the
            // returned object is reused as is, so this lambda has no keys and is built once.
            if (remembered == empty) {
                remembered = new F1.C_2(14);
                composer.j0(remembered);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) remembered;
            W0.r_2 modifier = C1.m_2.b(W0.o_2.X, false, semantics);
            PickerDefaults defaults = PickerDefaults.instance;
            b0.a0_2 decay = new b0.a0_2();
            c0.v_2 fling = new c0.v_2(decay);
            c0.g0_2 effectsSpec = Motions.specFor(J0.C_2.DefaultEffects, composer);
            boolean flingChanged = composer.f(fling);
            m0.w_2 listState = scope;
            boolean behaviorChanged = flingChanged | composer.f(listState);
            Object behavior = composer.M();
            // The fling behavior is rebuilt and handed to j0 when either f check returns true or
            // M() gives the sentinel. Otherwise the earlier h0.g_2 is reused.
            if (behaviorChanged || behavior == empty) {
                h0.m_2 position = h0.m_2.b;
                x5.e_2 provider = new x5.e_2(listState, position, 17);
                x5.l layoutProvider = new x5.l(provider, 7);
                float threshold = h0.k_2.a;
                behavior = new h0.g_2(layoutProvider, fling, effectsSpec);
                composer.j0(behavior);
            }
            h0.g_2 flingBehavior = (h0.g_2) behavior;
            // Uses | instead of || so that all nine checks are evaluated on every pass, rather
            // than stopping at the first one that returns true.
            boolean contentChanged = composer.h(content) | composer.h(trigger) | composer.f(transition)
                    | composer.f(factory) | composer.f(animator) | composer.f(target)
                    | composer.h(stateHolder) | composer.f(colors) | composer.f(options);
            Object itemsContent = composer.M();
            if (contentChanged || itemsContent == empty) {
                // Arguments go in the order that RecomposeLambda's kind-0 branch casts them, from
                // range through options. The trailing 0 selects that branch.
                itemsContent = new RecomposeLambda(content, trigger, transition, factory, animator,
                        target, stateHolder, colors, options, 0);
                composer.j0(itemsContent);
            }
            L7.v4.b(modifier, listState, null, null, null, flingBehavior, false, null,
                    (kotlin.jvm.functions.Function1) itemsContent, composer, 0, 444);
        } else {
            // This is the path taken when composer.P returns false. No slots are read and nothing
            // is passed to L7.v4.b.
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
