// Stand-in for Compose's MotionDurationScale: a coroutine-context element giving a scale factor (floatValue), under its key KEY.
package elements;

import kotlin.coroutines.CoroutineContext;

public interface FloatElement extends CoroutineContext.Element {
    CoroutineContext.Key<FloatElement> KEY = new CoroutineContext.Key<FloatElement>() {};

    float floatValue();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
