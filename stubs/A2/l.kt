// Stand-in for an unknown library's source type, only passed along.
package A2

class l
