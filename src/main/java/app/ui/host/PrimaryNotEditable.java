package app.ui.host;

/**
 * Marker value: all instances are equal and print as "PrimaryNotEditable".
 **/
public final class PrimaryNotEditable {
    @Override
	public final boolean equals(final Object other) {
        return other instanceof PrimaryNotEditable;
    }

    @Override
	public final int hashCode() {
        // A constant hash keeps all instances, which are all equal, in the same hash bucket, as
        // equals requires.
        return 1790663445;
    }

    @Override
	public final String toString() {
        return "PrimaryNotEditable";
    }
}
