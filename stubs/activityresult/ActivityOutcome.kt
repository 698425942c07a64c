// Stand-in for androidx.activity's ActivityResult, only passed along here.
package activityresult

/**
 * Holds no result code or intent, unlike androidx.activity's ActivityResult, which carries both.
 */
class ActivityOutcome
