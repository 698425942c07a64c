// Stand-in for Compose's text input session as the edit-command lambda sees it: the host hands one in and it takes each command.
package textinput

fun interface CommandSink {
    fun send(command: editing.EditCommand)
}
