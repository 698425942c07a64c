// Stand-ins for Compose text's EditCommand family: the commands an input connection sends.
package editing

import F1.AnnotatedString

/**
 * Declares no applyTo, so no command here changes a buffer, unlike Compose's EditCommand.
 */
interface EditCommand

class CommitTextCommand(@JvmField val text: AnnotatedString, @JvmField val newCursorPosition: Int) : EditCommand

class SetComposingTextCommand(@JvmField val text: AnnotatedString, @JvmField val newCursorPosition: Int) : EditCommand

data class SurroundingDeleteCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class CodePointDeleteCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class ComposingRegionCommand(val start: Int, val end: Int) : EditCommand

data class SelectionCommand(val start: Int, val end: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
