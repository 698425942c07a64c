// Stand-in for Dagger's InstanceFactory: X is the instance it was given.
package B9

class c_2(@JvmField val X: Any?)
