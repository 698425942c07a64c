package app.state

/** The state emitted before a fetch has a result. */
object Loading
