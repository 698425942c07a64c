package app.layout;

import context.Element;
import context.ElementContext;
import context.ElementKey;

import contexts.ContextElements;

import elements.FloatElement;

import functions.Combiner;

/**
 * Stateless single instance whose float value is always 0. Key lookup, removal and combining are
 * handed to ContextElements.
 */
public final class IdentityElement implements FloatElement {
    public static final IdentityElement INSTANCE = new IdentityElement();

    @Override
    public final float floatValue() {
        return 0.0f;
    }

    @Override
    public final Element get(ElementKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ElementContext minusKey(ElementKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final Object fold(Combiner combiner, Object obj) {
        // Fold applies the combiner once, treating this element as a one-element context.
        return combiner.invoke(obj, this);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ContextElements.plus(this, context);
    }
}
