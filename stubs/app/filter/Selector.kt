// Stand-in for Compose UI's Modifier; only passed along here.
package app.filter

class Selector
