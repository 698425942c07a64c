// Stand-in for the MutableScatterSet that collects a snapshot's values.
package snapshots

typealias ValueCollector = HashSet<Any?>
