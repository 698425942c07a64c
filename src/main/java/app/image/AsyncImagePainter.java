/*
 * Draws whatever painter the current image state carries, keeping that painter, the alpha, the
 * color filter and the state itself in observable mutable state. Remembering creates a supervisor
 * coroutine scope on the main immediate dispatcher, then either resolves a drawable synchronously
 * into a LoadingState or launches TaskContinuation. Forgetting or abandoning cancels that scope
 * and forwards the callback to the current painter. Each new state goes through updateState, which
 * applies transform, picks a CrossfadePainter or the state's own painter, forwards remember and
 * forget calls to changed painters, and reports to onPainterChanged. onDraw writes the draw size
 * into sizeFlow before drawing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import app.service.notification.TaskContinuation;
import bitmap.BitmapPainterFactory;
import drawable.DrawablePainter;
import drawing.DrawContext;
import kotlin.jvm.functions.Function1;
import geometry.Size;
import graphics.AndroidImageBitmap;
import graphics.ColorFilter;
import layout.ContentScale;
import layout.Fit;
import loader.ImageConfig;
import loader.ImageConfigImpl;
import node.DrawScope;
import painter.Painter;
import request.ImageRequest;
import request.ImageRequestBuilder;
import request.ImageResult;
import request.SuccessResult;
import runtime.FlowBuilder;
import runtime.MutableFloatState;
import runtime.MutableState;
import runtime.RememberObserver;
import transforms.IdentityTransform;
import transition.CrossfadeTransition;
import transition.Transition;
import util.Loader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AsyncImagePainter extends Painter implements RememberObserver {
    public static final IdentityTransform DefaultTransform = new IdentityTransform(7);

    /**
     * Null while not remembered. onRemembered creates a scope only when this is null, and
     * updateState forwards painter lifecycle calls only while it is set.
     */
    public CoroutineScope scope;
    public final MutableState painterFlow = FlowBuilder.mutableStateOf(null);
    public final MutableState stateFlow;   // initial EmptyState
    public final MutableState requestState;
    public final MutableState inputState;
    public final MutableFloatState alphaState;
    public final MutableState colorFilterState;
    /**
     * Last state returned by transform. updateState reads it as the previous state, both to choose
     * the crossfade's start painter and to detect a painter change.
     */
    public ImageState painterState;

    /**
     * Applied to every state in updateState; its return value, not the input, is what gets stored
     * and published.
     */
    public Function1 transform = DefaultTransform;
    public ContentScale contentScale = Fit.INSTANCE;
    /**
     * Passed to BitmapPainterFactory only when toPainter receives a BitmapDrawable.
     */
    public int filterQuality = 1;
    /**
     * Optional; when set, it receives each transformed state after the new painter has been
     * published.
     */
    public Function1 onPainterChanged;
    public boolean preferSynchronous;
    /**
     * Overwritten on every onDraw with the draw context size, so it keeps its initial value until
     * the first draw.
     */
    public final MutableStateFlow sizeFlow = StateFlowKt.MutableStateFlow(new Size(0L));   // zero-size
    /**
     * Holds the same painter as painterFlow. The lifecycle callbacks forward to it when it
     * implements RememberObserver.
     */
    public Painter currentPainter;

    public AsyncImagePainter(ImageRequest initialRequest, ImageConfig initialInput) {
        this.alphaState = new MutableFloatState(1.0f);
        this.colorFilterState = FlowBuilder.mutableStateOf(null);
        this.painterState = EmptyState.EMPTY;
        this.stateFlow = FlowBuilder.mutableStateOf(EmptyState.EMPTY);
        this.requestState = FlowBuilder.mutableStateOf(initialRequest);
        this.inputState = FlowBuilder.mutableStateOf(initialInput);
    }

    // ─── RememberObserver ────────────────────────────────────────────────────
    @Override
    public final void onAbandoned() {
        // Cancelling the scope cancels any coroutine launched in onRemembered. Clearing the field
        // lets a later onRemembered build a fresh scope.
        CoroutineScope s = this.scope;
        if (s != null) {
            CoroutineScopeKt.cancel(s, null);
        }
        this.scope = null;
        Painter p = this.currentPainter;
        RememberObserver observer = (p instanceof RememberObserver) ? (RememberObserver) p : null;
        if (observer != null) {
            observer.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
        CoroutineScope s = this.scope;
        if (s != null) {
            CoroutineScopeKt.cancel(s, null);
        }
        this.scope = null;
        Painter p = this.currentPainter;
        RememberObserver observer = (p instanceof RememberObserver) ? (RememberObserver) p : null;
        if (observer != null) {
            observer.onForgotten();
        }
    }

    @Override
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            // While a scope exists, repeated calls do nothing, so TaskContinuation is launched at
            // most once per remember.
            if (this.scope == null) {
                // A SupervisorJob keeps one failing child from cancelling the whole scope.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                CoroutineScope root = this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));

                // Runs before any new state is set, so it reaches the painter left by an earlier
                // updateState, if any.
                Painter p = this.currentPainter;
                RememberObserver observer = (p instanceof RememberObserver) ? (RememberObserver) p : null;
                if (observer != null) {
                    observer.onRemembered();
                }

                // The synchronous path launches nothing. It copies the request with defaults from
                // inputState and resolvedValue cleared, passes its drawable, resource id and
                // default drawable to Loader.resolveDrawable, and publishes a LoadingState whose
                // painter is null when no drawable comes back.
                if (this.preferSynchronous) {
                    ImageRequest current = (ImageRequest) this.requestState.getValue();
                    ImageRequestBuilder builder = ImageRequest.newBuilder(current);
                    // The cast throws ClassCastException if inputState holds an ImageConfig other
                    // than ImageConfigImpl.
                    builder.defaults = ((ImageConfigImpl) this.inputState.getValue()).defaults;
                    builder.resolvedValue = null;
                    ImageRequest built = builder.build();
                    Drawable drawable = Loader.resolveDrawable(built, built.drawable, built.drawableResId, built.defaults.drawable);
                    updateState(new LoadingState(drawable != null ? toPainter(drawable) : null));
                } else {
                    BuildersKt.launch(root, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(this, null, 1));
                }
            }
        } finally {
            // Sits in a finally block so the trace section closes even when the body throws.
            Trace.endSection();
        }
    }

    // ─── Painter ─────────────────────────────────────────────────────────────
    @Override
    public final void onDraw(DrawScope drawScope) {
        DrawContext ctx = drawScope.drawContext;
        Size sizeObj = new Size(ctx.size());
        MutableStateFlow prefs = this.sizeFlow;
        // Recorded before the null check, so the size is published even when there is nothing to
        // draw.
        prefs.setValue(sizeObj);

        Painter painter = (Painter) this.painterFlow.getValue();
        if (painter != null) {
            painter.draw(drawScope, ctx.size(), this.alphaState.getFloatValue(), (ColorFilter) this.colorFilterState.getValue());
        }
    }

    @Override
    public final long intrinsicSize() {
        Painter painter = (Painter) this.painterFlow.getValue();
        // Without a painter the size is unspecified (both dimensions NaN).
        return painter != null ? painter.intrinsicSize() : Size.UNSPECIFIED;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alphaState.setFloatValue(alpha);
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilterState.setValue(colorFilter);
    }

    // ─── Member fns ──────────────────────────────────────────────────────────

    public final Painter toPainter(Drawable drawable) {
        // Bitmap drawables become a bitmap painter using filterQuality. Any other drawable is
        // wrapped after mutate(), which on Android gives it state not shared with other drawables
        // loaded from the same resource.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return BitmapPainterFactory.create(new AndroidImageBitmap(bitmap), this.filterQuality);
        }
        return new DrawablePainter(drawable.mutate());
    }

    public final void updateState(ImageState state) {
        ImageState prevState = this.painterState;
        // Both painterState and stateFlow receive the transformed state. prevState was read first,
        // so it still refers to the earlier state.
        ImageState transformed = (ImageState) this.transform.invoke(state);
        this.painterState = transformed;
        this.stateFlow.setValue(transformed);

        Painter transition = null;
        // Success and error states take the same path: a crossfade is built only when the
        // request's transitionFactory returns a CrossfadeTransition.
        if (transformed instanceof SuccessState) {
            ImageResult result = ((SuccessState) transformed).result;
            Transition delegate = result.getRequest().transitionFactory.create(ImageComposables.transitionTarget, result);
            if (delegate instanceof CrossfadeTransition) {
                Painter prevPainter = prevState.getPainter();
                // The crossfade starts from the old painter only if the previous state was
                // loading; after any other state it starts from null.
                Painter previous = (prevState instanceof LoadingState) ? prevPainter : null;
                Painter current = transformed.getPainter();
                ContentScale scale = this.contentScale;
                int duration = ((CrossfadeTransition) delegate).durationMillis;
                // preferExact is false only for a SuccessResult flagged cached. For example, a
                // fresh success, or any result that is not a SuccessResult, gives true.
                boolean preferExact = !(result instanceof SuccessResult) || !((SuccessResult) result).cached;
                transition = new CrossfadePainter(previous, current, scale, duration, preferExact);
            }
        } else if (transformed instanceof ErrorState) {
            ImageResult result = ((ErrorState) transformed).result;
            Transition delegate = result.getRequest().transitionFactory.create(ImageComposables.transitionTarget, result);
            if (delegate instanceof CrossfadeTransition) {
                Painter prevPainter = prevState.getPainter();
                Painter previous = (prevState instanceof LoadingState) ? prevPainter : null;
                Painter current = transformed.getPainter();
                ContentScale scale = this.contentScale;
                int duration = ((CrossfadeTransition) delegate).durationMillis;
                boolean preferExact = !(result instanceof SuccessResult) || !((SuccessResult) result).cached;
                transition = new CrossfadePainter(previous, current, scale, duration, preferExact);
            }
        }

        // Without a crossfade the state's own painter is shown, which is null for EmptyState.
        if (transition == null) {
            transition = transformed.getPainter();
        }
        this.currentPainter = transition;
        this.painterFlow.setValue(transition);

        // Painters are compared by reference, and only while a scope exists. The CrossfadePainter
        // itself is not forwarded; only the two state painters are.
        if (this.scope != null && prevState.getPainter() != transformed.getPainter()) {
            Painter p = prevState.getPainter();
            RememberObserver prev = (p instanceof RememberObserver) ? (RememberObserver) p : null;
            if (prev != null) {
                prev.onForgotten();
            }
            p = transformed.getPainter();
            RememberObserver next = (p instanceof RememberObserver) ? (RememberObserver) p : null;
            if (next != null) {
                next.onRemembered();
            }
        }

        // Runs last, after stateFlow and painterFlow already hold the new values.
        Function1 cb = this.onPainterChanged;
        if (cb != null) {
            cb.invoke(transformed);
        }
    }
}
