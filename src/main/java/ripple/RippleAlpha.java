/*
 * A type with no fields whose toString names four fixed alpha values.
 */
package ripple;

import V8.l;

public final class RippleAlpha {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any two RippleAlpha objects are equal, since there is no state that could differ.
        if (this != obj) {
            return obj instanceof RippleAlpha;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built only from the constants 0.16, 0.1, 0.08 and 0.1 shown in toString.
        return Float.hashCode(0.1f) + l.b(l.b(Float.hashCode(0.16f) * 31, 0.1f, 31), 0.08f, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
