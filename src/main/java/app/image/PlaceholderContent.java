package app.image;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PlaceholderContent implements Function3 {
    public static final PlaceholderContent instance = new PlaceholderContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) p1;
        Composer composer = (Composer) p2;
        int updateFlags = ((Number) p3).intValue();

        int recomposeKey = updateFlags;
        // When bits 0xE carry no information, the composer is asked whether scope changed:
        // this adds 4 if it changed, 2 if not.
        if ((recomposeKey & 0xE) == 0) {
            recomposeKey |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }

        // Skips only when the masked bits equal 18 and the composer allows skipping. Otherwise
        // imageContent gets only scope and the 0xE bits.
        if ((recomposeKey & 0x5B) == 18 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ImageComposables.imageContent(scope, null, null, null, null, null, 0.0f, false, composer, (recomposeKey & 0xE));
        }
        return Unit.INSTANCE;
    }
}
