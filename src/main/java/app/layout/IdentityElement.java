package app.layout;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

import elements.FloatElement;

import kotlin.jvm.functions.Function2;

/**
 * Stateless single instance whose float value is always 0. Key lookup, removal and combining are
 * handed to the default implementations of CoroutineContext.Element.
 */
public final class IdentityElement implements FloatElement {
    public static final IdentityElement INSTANCE = new IdentityElement();

    @Override
    public final float floatValue() {
        return 0.0f;
    }

    @Override
    public final Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 combiner) {
        // Fold applies the combiner once, treating this element as a one-element context.
        return combiner.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }
}
