// Stand-in for Compose UI's platform text-input target of a session, only passed along.
package text

class InputTarget
