// Stand-in for androidx.credentials' play-services HiddenActivity, the activity the sign-in intents target.
package androidx.credentials.playservices.controllers.identityauth

/**
 * Empty in this stub; androidx's HiddenActivity starts the sign-in intent and reports its result.
 */
class HiddenActivity : android.app.Activity()
