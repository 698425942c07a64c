package app.callbacks;

import kotlin.coroutines.Continuation;

/**
 * Suspending step that takes a LayoutProvider. The Continuation receives its result.
 */
public interface SuspendRunner {
    Object process(LayoutProvider layoutProvider, Continuation continuation);
}
