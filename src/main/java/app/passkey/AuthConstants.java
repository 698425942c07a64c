/*
 * Exposes the single DefaultOptions instance as a constant shared by implementers.
 */
package app.passkey;

public interface AuthConstants {
    DefaultOptions defaultOptions = DefaultOptions.INSTANCE;
}
