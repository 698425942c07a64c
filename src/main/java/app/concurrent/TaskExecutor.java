/*
 * Wraps an executor service so that submitted commands run there, and carries a callback alongside
 * it.
 */
package app.concurrent;

import app.camera.TaskCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    public final Executor executor;
    public final TaskCallback callback;
    
    public TaskExecutor(ExecutorService executor, TaskCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
    
    @Override
    public void execute(Runnable command) {
        // There is no queueing and no callback call here; the command goes straight to the wrapped
        // executor.
        executor.execute(command);
    }
}
