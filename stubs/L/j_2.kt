// Stand-in for a Compose value only passed along here.
package L

class j_2
