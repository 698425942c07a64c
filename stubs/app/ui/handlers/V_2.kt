// Stand-in for Compose foundation's MutatePriority.
package app.ui.handlers

enum class V_2 { Default, UserInput }
