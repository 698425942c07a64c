/*
 * Bundles two captured objects and an int so that one Function2 class can re-invoke any of
 * twenty-two composable functions, chosen by kind. invoke treats p1 as the composer, casts
 * firstArg and secondArg to the types the selected callee takes, and forwards them with flags.
 * Kinds 0 through 20 each have their own case, and every other value, negative ones included, runs
 * the block after the switch. The captured objects must match the types that kind casts to,
 * because a mismatch only shows up as a ClassCastException when invoke runs, not when the wrapper
 * is built.
 */
package app.ui.host;

import android.content.Context;

import H0.U4_2;
import H0.q1_2;
import H0.v0_2;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import java.util.List;

/**
 * Composable lambda holding two captured arguments and the changed flags; kind selects which
 * composable is re-invoked with them.
 **/
public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the case in invoke and is fixed at construction, so one instance always re-invokes
     * the same callee.
     */
    public final int kind;
    /**
     * Cast in every path to the callee's first parameter type, for example v0_2 for kind 0 or
     * AppConfig for kind 7.
     */
    public final Object firstArg;
    /**
     * Cast to the callee's second parameter type, except in kinds 4, 5 and 16 to 19, where it is
     * forwarded as a plain Object.
     */
    public final Object secondArg;
    /**
     * Passed positionally before the composer in kinds 7 to 15 and as the first argument in kinds
     * 16 to 19; kinds 0 to 6, 20 and the fallback set bit 0 on it, before K0.b_2.B except in kind
     * 4, where bit 0 is set on the result.
     */
    public final int flags;

    /**
     * Takes kind last and stores everything as given; no check ties kind to the argument types.
     */
    public ComposeLambdaWrapper(Object firstArg, Object secondArg, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * The fourth argument is ignored.
     */
    public ComposeLambdaWrapper(o0.B_2 firstArg, int flags, Object secondArg, int ignored, int kind) {
        // Same assignments as the other constructor; firstArg is typed o0.B_2 here but stored as
        // Object, so the switch in invoke decides how it is read.
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * p1 is cast to K0.o_2 in every path, so it must be the composer whatever kind is set.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0–3, 5, 6, 20 and the fallback set bit 0 of flags before passing it through
        // K0.b_2.B. In these cases p2 is ignored and kotlin.Unit.INSTANCE is returned.
        switch (kind) { case 0: { v0_2 seed = (v0_2) firstArg;
                I0.B_2 first = (I0.B_2) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                q1_2.l(seed, first, composer, K0.b_2.B(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: { F1.T_2 origin = (F1.T_2) firstArg;
                kotlin.jvm.functions.Function2 second = (kotlin.jvm.functions.Function2) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                U4_2.a(origin, second, composer, K0.b_2.B(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: { K0.A0_2 first = (K0.A0_2) firstArg;
                kotlin.jvm.functions.Function2 second = (kotlin.jvm.functions.Function2) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                K0.b_2.a(first, second, composer, K0.b_2.B(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: { K0.A0_2[] first = (K0.A0_2[]) firstArg;
                kotlin.jvm.functions.Function2 second = (kotlin.jvm.functions.Function2) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                K0.b_2.b(first, second, composer, K0.b_2.B(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Kind 4 differs from its neighbours: flags goes through K0.b_2.B first and bit 0 is
            // set on the result, and the call is a method on the captured S0.d_2 with secondArg
            // left as an untyped Object.
            case 4: { S0.d_2 first = (S0.d_2) firstArg;
                K0.o_2 composer = (K0.o_2) p1;
                int i = K0.b_2.B(flags) | 1;
                first.c(secondArg, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            // Like kind 4, the callee is a method on the captured object, but bit 0 is set before
            // K0.b_2.B, as in kinds 0 to 3.
            case 5: { c0.w0_2 first = (c0.w0_2) firstArg;
                K0.o_2 composer = (K0.o_2) p1;
                int i = K0.b_2.B(flags | 1);
                first.a(secondArg, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 6: { W0.r_2 first = (W0.r_2) firstArg;
                kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                L7.r3_2.a(first, second, composer, K0.b_2.B(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: { AppConfig config = (AppConfig) firstArg;
                kotlin.jvm.functions.Function2 second = (kotlin.jvm.functions.Function2) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                // In cases 7–15, p2 must be an Integer, or the unboxing or cast throws. flags goes
                // positionally before the composer, and the callee's result is returned instead of
                // kotlin.Unit.INSTANCE.
                int changed = (Integer) p2;
                return ConfigurableIntercomThemeKt.a(config, second, flags, composer, changed);
            }
            case 8: { String first = (String) firstArg;
                List second = (List) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return FooterNoticeKt.b(first, second, flags, composer, changed);
            }
            case 9: { kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) firstArg;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return PushNotificationsBannerKt.b(first, second, flags, composer, changed);
            }
            case 10: { OpenMessengerResponse.NewConversationData.HomeCard card = (OpenMessengerResponse.NewConversationData.HomeCard) firstArg;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return NewConversationCardKt.b(card, second, flags, composer, changed);
            }
            case 11: { HomeCards.HomeSpacesData data = (HomeCards.HomeSpacesData) firstArg;
                kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return SpacesCardKt.a(data, second, flags, composer, changed);
            }
            case 12: { HomeCards.HomeTicketLinksData data = (HomeCards.HomeTicketLinksData) firstArg;
                kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return TicketLinksCardKt.a(data, second, flags, composer, changed);
            }
            case 13: { Conversation conversation = (Conversation) firstArg;
                Context context = (Context) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return ChatFullNotificationKt.e(conversation, context, flags, composer, changed);
            }
            case 14: { W0.r_2 first = (W0.r_2) firstArg;
                kotlin.jvm.functions.Function3 second = (kotlin.jvm.functions.Function3) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return PostActivityV2Kt.a(first, second, flags, composer, changed);
            }
            case 15: { String first = (String) firstArg;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                int changed = (Integer) p2;
                return FileUploadProgressComponentKt.b(first, second, flags, composer, changed);
            }
            // Kinds 16 to 19 share one shape on four receiver types: flags goes untouched as the
            // first argument, the last argument is K0.b_2.B(1) whatever flags holds, and p2 is
            // ignored.
            case 16: { m0.i_2 first = (m0.i_2) firstArg;
                K0.o_2 composer = (K0.o_2) p1;
                int i = K0.b_2.B(1);
                first.e(flags, secondArg, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 17: { n0.h_2 first = (n0.h_2) firstArg;
                K0.o_2 composer = (K0.o_2) p1;
                int i = K0.b_2.B(1);
                first.e(flags, secondArg, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 18: { p0.e_2 first = (p0.e_2) firstArg;
                K0.o_2 composer = (K0.o_2) p1;
                int i = K0.b_2.B(1);
                first.e(flags, secondArg, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 19: { q0.n_2 first = (q0.n_2) firstArg;
                K0.o_2 composer = (K0.o_2) p1;
                int i = K0.b_2.B(1);
                first.e(flags, secondArg, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 20 takes a List as its second captured value and follows the same bit-0 path as
            // kinds 0 to 3.
            case 20: { F1.i_2 first = (F1.i_2) firstArg;
                List second = (List) secondArg;
                K0.o_2 composer = (K0.o_2) p1;
                u0.e_2.a(first, second, composer, K0.b_2.B(flags | 1));
                return kotlin.Unit.INSTANCE;
            } }

        // Reached for kind 21 and any other value not listed, including negative kinds; the
        // captured objects must then be an F0.h0_2 and an S0.d_2.
        F0.h0_2 first = (F0.h0_2) firstArg;
        S0.d_2 second = (S0.d_2) secondArg;
        K0.o_2 composer = (K0.o_2) p1;
        u0.N_2.c(first, second, composer, K0.b_2.B(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
