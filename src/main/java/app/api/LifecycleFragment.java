/*
 * A framework Fragment that hosts lifecycle listeners through a LifecycleDispatcher and relays its
 * own lifecycle to them. onStart, onResume, onStop and onDestroy store a state number (2, 3, 4, 5)
 * on the dispatcher and then walk the listeners in its listeners map, while onCreate,
 * onSaveInstanceState and onActivityResult go to the dispatcher's dispatch methods.
 * getConnectionlessCallback looks up the listener stored under the key
 * "ConnectionlessLifecycleHelper".
 */
package app.api;

import app.tasks.LifecycleDispatcher;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    /**
     * Static weak-keyed map shared by every instance; an entry disappears once its key is
     * otherwise unreachable.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public final LifecycleDispatcher helper;

    public LifecycleFragment() {
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(15, (byte) 0);
        this.helper = dispatcher;
    }

    @Override
    public final void addCallback(LifecycleListener callback) {
        helper.addListener(callback);
    }

    @Override
    public final LifecycleListener getConnectionlessCallback() {
        // Returns null when nothing is stored under that key; a stored value that is not a
        // LifecycleListener makes the cast throw ClassCastException.
        return (LifecycleListener) LifecycleListener.class.cast(((Map) helper.listeners).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final Activity c() {
        // Exposes the attached Activity; getActivity returns null while the fragment is detached.
        return getActivity();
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
        // State 5 is stored only after the base class has handled destruction.
        dispatcher.state = 5;
        for (LifecycleListener callback : (Collection<LifecycleListener>) ((Map) dispatcher.listeners).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleDispatcher dispatcher = helper;
        // Unlike onStart, resuming calls onActive without setting started.
        dispatcher.state = 3;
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
