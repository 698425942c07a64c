// Stand-in for Compose foundation's MutatePriority.
package app.foundation

enum class MutationPriority { Default, UserInput, PreventUserInput }
