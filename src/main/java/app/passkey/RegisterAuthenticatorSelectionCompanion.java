/*
 * Empty class used as the static Companion of the authenticator-selection options.
 */
package app.passkey;

public final class RegisterAuthenticatorSelectionCompanion {}
