// Stand-in for Compose runtime's PersistentSet, only named here.
package N0

interface b_2
