// Stand-in for Guava's ListenableFuture, as the JDK's CompletableFuture.
package J8

typealias c_2 = java.util.concurrent.CompletableFuture<Any?>
