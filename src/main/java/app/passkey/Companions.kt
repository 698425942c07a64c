/*
 * Declares empty companion holder classes for the passkey models, one shared options object, and
 * the details a passkey error carries. None of the holders has state, so creating one does nothing
 * beyond the allocation. PasskeyErrorDetails is a data class, so two details with the same code
 * compare equal.
 */
package app.passkey

// Holders for the static Companion fields of the passkey models; they have no members of their own.
class AuthGenerateOptionAllowCredentialCompanion
class AuthGenerateOptionResponseDataCompanion
class AuthVerifyResponseCompanion
class CreatePasskeyExtensionCompanion
class CreatePasskeyExtensionPrfCompanion
class CreatePasskeyExtensionPropsCompanion
class PasskeyErrorCodeCompanion
class RegisterGenerateOptionDataCompanion
class RegisterGenerateOptionExcludeCredentialCompanion
class RegisterGenerateOptionExtensionCompanion
class RegisterGenerateOptionRpCompanion
class RegisterGenerateOptionUserCompanion
class RegisterVerifyResponseCompanion

/** The single options instance that AuthConstants shares with its implementers. */
object DefaultOptions

/** Details of a passkey failure, the third item of an error reply. */
data class PasskeyErrorDetails(val code: PasskeyErrorCode)
