// Stand-in for a Firebase Sessions source that a factory is given, only passed along.
package z9

class b_2
