// Stand-in: kotlinx.coroutines' Default dispatcher under the readable name the code uses.
package concurrent;

public final class DispatcherProvider { public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault(); }
