// Stand-in for kotlinx.serialization's DeserializationStrategy under its shrunk name.
package vb

typealias a_2 = kotlinx.serialization.DeserializationStrategy<*>
