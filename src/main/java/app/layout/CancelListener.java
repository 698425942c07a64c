/*
 * Implements the platform cancellation callback, with kind choosing the reaction: kind 0 cancels a
 * coroutine Job with no cause, and any other kind moves an input session's controller to
 * Mode.NONE.
 */
package app.layout;

import input.InputSession;

import modes.Mode;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

import controls.StateController;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((Job) this.target).cancel(null);
                return;
            default:
                // A null session or controller is skipped. The controller field is read again
                // before complete, so if update cleared or replaced it, complete sees the current
                // field.
                InputSession inputSession = (InputSession) this.target;
                if (inputSession != null) {
                    StateController controller = inputSession.controller;
                    if (controller != null) {
                        controller.update(Mode.NONE);
                    }
                    StateController controller2 = inputSession.controller;
                    if (controller2 != null) {
                        controller2.complete(Mode.NONE);
                    }
                }
                return;
        }
    }
}
