package app.ui.host;

/**
 * Node that runs the stored callback from E0.
 **/
public final class CallbackOnDetach extends W0.q_2 { public B0.g_2 onDetach;

    @Override
    public final void E0() {
        // This throws NullPointerException if onDetach was never assigned.
        onDetach.invoke();
    }
}
