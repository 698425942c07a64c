/*
 * Stores up to five arguments and a flags int, and on invoke calls the composable chosen by
 * switchIndex with those arguments and the given composer. Cases 0 to 3 and the default derive
 * changed flags from the stored flags and return Unit. Cases 4 to 6 pass the stored flags and the
 * invoke's second argument straight on and return the target's own result.
 */
package app.image;

import app.filter.Selector;
import app.ui.host.HostAction;
import app.ui.host.HostContext;
import app.ui.host.HostScreenKt;
import app.ui.host.HostState;
import app.ui.host.IntentFactoryKt;
import compose.ComposableLambda;
import foundation.Cache;
import foundation.Holder;
import foundation.Repository;
import foundation.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.ColorFilter;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import kotlin.Unit;
import layout.ContentScale;
import material.ChipKt;
import material.Options;
import material.Shape;
import material.Theme;
import runtime.Composer;
import runtime.FlowBuilder;
import settings.Settings;
import settings.SettingsKt;

public final class ComposableInvoker implements Function2 {
    /**
     * Values 0 to 6 select a named case; any other value, including negatives, falls through to
     * ChipKt.chip.
     */
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Cases 0 to 3 and the default set bit 0 before calling FlowBuilder.updateChangedFlags, while
     * cases 4 to 6 pass it unchanged. For example, flags 6 becomes updateChangedFlags(7) in case 0
     * but stays 6 in case 4.
     */
    public final int flags;

    public ComposableInvoker(Object a, Object b, Object c, Object d, Object e, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.flags = flags;
    }

    // Arguments map to the fields in a different order than the general constructor.
    public ComposableInvoker(String s, Settings settings, Selector flow, Function3 f3, Function0 f1, int flags) {
        this.switchIndex = 3;
        this.third = s;
        this.second = settings;
        this.first = flow;
        this.fourth = f3;
        this.fifth = f1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (switchIndex) {
            case 0: {
                int changed = FlowBuilder.updateChangedFlags(flags | 1);
                ImageComposables.image((Selector) first, (AsyncImagePainter) second, (String) third, (ContentScale) fourth, (ColorFilter) fifth, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = FlowBuilder.updateChangedFlags(flags | 1);
                HostScreenKt.hostScreen((HostContext) first, (HostState) second, (HostAction) third, (IntentFactoryKt) fourth, (Function2) fifth, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = FlowBuilder.updateChangedFlags(flags | 1);
                // third and fourth are passed without a cast, so any object is accepted in those
                // positions.
                ServiceLocator.content((Repository) first, (Cache) second, third, fourth, (Holder) fifth, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = FlowBuilder.updateChangedFlags(flags | 1);
                SettingsKt.settingsField((String) third, (Settings) second, (Selector) first, (Function3) fourth, (Function0) fifth, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                return IntercomArticleSearchActivity.g((IntercomArticleSearchActivity) first, (ArticleSearchState) second, (Function0) third, (Function1) fourth, (Function1) fifth, flags, (Composer) composer, ((Integer) changedFlags).intValue());
            }
            case 5: {
                return PostActivityV2Kt.b((Selector) first, (Avatar) second, (String) third, (String) fourth, (Function0) fifth, flags, (Composer) composer, ((Integer) changedFlags).intValue());
            }
            case 6: {
                return FileActionSheetKt.a((Answer.MediaAnswer.MediaItem) first, (Function0) second, (Function0) third, (Function0) fourth, (Function0) fifth, flags, (Composer) composer, ((Integer) changedFlags).intValue());
            }
            default: {
                int changed = FlowBuilder.updateChangedFlags(flags | 1);
                ChipKt.chip((Selector) first, (Options) second, (Theme) third, (Shape) fourth, (ComposableLambda) fifth, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
