/*
 * Implements Disposable as one class whose kind field picks the teardown that dispose runs,
 * casting target to the type that kind expects. Kinds cover closing a held resource, detaching
 * listeners from a View, dismissing dialogs and disposing their composition, cancelling a job,
 * removing a popup view, unregistering a launcher, clearing observer and editor links, flagging a
 * subscription, releasing an input session and running a dispose callback. Any kind above 11 ends
 * a toolbar's action mode. The constructor stores both values, and dispose relies on them
 * matching: a target of the wrong type fails with ClassCastException.
 */
package app.callbacks;

import editing.EditorRef;

import input.InputSession;

import app.ui.host.EventSource;
import widgets.LayoutListener;
import widgets.ModalDialog;

import runtime.Disposable;

import selection.SelectionState;

import dialogs.DialogWindow;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.W_2;

import kotlinx.coroutines.Job;

import launch.LauncherHolder;

import nodes.DisposeHandle;

import observation.EditorSession;
import observation.Registration;
import observation.Subscription;

import results.Launcher;

import tasks.PendingAction;

import toolbar.ActionModeToolbar;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object target;

    public DisposableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The held resource value may be null, in which case nothing is closed.
                ClosableResource header = (ClosableResource) ((ComposeHolder) this.target).resource.getValue();
                if (header != null) {
                    header.close();
                    break;
                }
                break;
            case 1:
                LayoutListener listener = (LayoutListener) this.target;
                View view = listener.view;
                // The global layout listener is removed only while the flag says it is registered,
                // and the flag is then cleared, so a second dispose does not remove it again; the
                // attach-state listener is removed either way.
                if (listener.listening) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.listening = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                break;
            case 2:
                // Kinds 2 and 4 do the same two steps on different dialog types: dismiss, then
                // dispose the dialog content's composition.
                ModalDialog defaultDialogShower = (ModalDialog) this.target;
                defaultDialogShower.dismiss();
                defaultDialogShower.content.disposeComposition();
                break;
            case 3:
                Job job = ((EventSource) this.target).job;
                // With no job nothing happens; otherwise the job is cancelled with a null cause.
                if (job != null) {
                    job.cancel(null);
                    break;
                }
                break;
            case 4:
                DialogWindow dialog = (DialogWindow) this.target;
                dialog.dismiss();
                dialog.content.disposeComposition();
                break;
            case 5:
                PopupLayout popupView = (PopupLayout) this.target;
                // The composition is disposed before the view is taken out with
                // removeViewImmediate on t0, so the view leaves its window at once rather than on
                // a later pass.
                popupView.disposeComposition();
                popupView.getClass();
                W_2.i(popupView, null);
                popupView.t0.removeViewImmediate(popupView);
                break;
            case 6:
                Launcher launcher = ((LauncherHolder) this.target).launcher;
                // An uninitialised launcher is treated as an error: dispose throws instead of
                // skipping the unregister.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                break;
            // Kind 7 only drops the observer reference; the registration object itself stays.
            case 7:
                ((Registration) this.target).observer = null;
                break;
            case 8:
                // The editor reference is marked inactive before the session forgets it, so
                // anything still holding that EditorRef sees it as inactive.
                EditorSession session = (EditorSession) this.target;
                EditorRef editorRef = session.editor;
                if (editorRef != null) {
                    editorRef.active = false;
                }
                session.editor = null;
                break;
            // Kind 9 sets a disposed flag and removes nothing.
            case 9:
                ((Subscription) this.target).disposed = true;
                break;
            case 10:
                ((InputSession) this.target).release();
                break;
            case 11:
                ((DisposeHandle) this.target).onDispose.invoke();
                break;
            default:
                // A pending action on the selection is cancelled before the selection resets, then
                // a shown action mode is finished and the reference cleared, so a later dispose
                // finds null and skips finish.
                ActionModeToolbar toolbar = (ActionModeToolbar) this.target;
                SelectionState selectionState = toolbar.selection;
                PendingAction pendingAction = selectionState.pending;
                if (pendingAction != null) {
                    pendingAction.cancel();
                }
                selectionState.reset();
                ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.actionMode = null;
                break;
        }
    }
}
