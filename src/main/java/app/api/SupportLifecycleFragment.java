/*
 * Hosts lifecycle listeners inside a G_2 fragment and relays that fragment's lifecycle to them
 * through a LifecycleDispatcher. Start, resume, stop and destroy each store a state number (2, 3,
 * 4, 5) on the dispatcher and then visit every listener in its listeners map, while create, state
 * saving and activity results are handed to the dispatcher's dispatch methods.
 * getConnectionlessCallback fetches the listener kept under "ConnectionlessLifecycleHelper".
 */
package app.api;

import app.tasks.LifecycleDispatcher;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.G_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragment extends G_2 implements LifecycleHost {
    /**
     * Static weak-keyed map shared across instances; an entry vanishes once nothing else
     * references its key.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public final LifecycleDispatcher helper;

    public SupportLifecycleFragment() {
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(15, (byte) 0);
        this.helper = dispatcher;
    }

    @Override
    public final void addCallback(LifecycleListener callback) {
        helper.addListener(callback);
    }

    @Override
    public final LifecycleListener getConnectionlessCallback() {
        // Yields null when nothing is stored under the key; a value that is not a
        // LifecycleListener makes the cast throw ClassCastException.
        return (LifecycleListener) LifecycleListener.class.cast(((Map) helper.listeners).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleListener callback : (Collection<LifecycleListener>) ((Map) helper.listeners).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        helper.dispatchCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleDispatcher dispatcher = helper;
        // State 5 is stored after the base class has handled destruction.
        dispatcher.state = 5;
        for (LifecycleListener callback : (Collection<LifecycleListener>) ((Map) dispatcher.listeners).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleDispatcher dispatcher = helper;
        dispatcher.state = 3;
        // Resuming calls onActive without setting started, unlike onStart.
        for (LifecycleListener callback : (Collection<LifecycleListener>) ((Map) dispatcher.listeners).values()) {
            callback.onActive();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.dispatchSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleDispatcher dispatcher = helper;
        dispatcher.state = 2;
        for (LifecycleListener callback : (Collection<LifecycleListener>) ((Map) dispatcher.listeners).values()) {
            // started is set first, so it is already true when each listener's onActive runs.
            callback.started = true;
            callback.onActive();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleDispatcher dispatcher = helper;
        // State 4 is stored before any listener receives onStopped.
        dispatcher.state = 4;
        for (LifecycleListener callback : (Collection<LifecycleListener>) ((Map) dispatcher.listeners).values()) {
            callback.onStopped();
        }
    }
}
