/*
 * An immutable run of text from start to end with a right-to-left flag; equals, hashCode and
 * toString all work from those three fields.
 */
package text;

import B3.q_2;

import V8.l;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a BidiRun
        // with equal start, end and isRtl, so runs (0, 5, true) and (0, 5, false) differ.
        if (this != obj) {
            if (!(obj instanceof BidiRun)) {
                return false;
            }
            if (!(this.start == ((BidiRun) obj).start) || !(this.end == ((BidiRun) obj).end) || !(this.isRtl == ((BidiRun) obj).isRtl)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds start, then end, then isRtl through l.c and Boolean.hashCode, the same three
        // fields that equals compares.
        return Boolean.hashCode(this.isRtl) + l.c(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        return q_2.n(sb, this.isRtl, ')');
    }
}
