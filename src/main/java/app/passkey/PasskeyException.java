/*
 * Throwable carrying the fixed code PASSKEY_ERROR, a message and error details; getMessage returns
 * the stored message because the superclass is built without one.
 */
package app.passkey;

public final class PasskeyException extends Throwable {
    public final String code;
    public final String message;
    public final PasskeyErrorDetails details;
    
    public PasskeyException(String message, PasskeyErrorDetails details) {
        this.code = "PASSKEY_ERROR";
        this.message = message;
        this.details = details;
    }
    
    @Override
    public String getMessage() {
        return message;
    }
}
