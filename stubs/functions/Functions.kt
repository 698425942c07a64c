// Stand-ins for kotlin's function types under the readable names the code uses: interfaces over Function0-3 that Java classes implement.
package functions

fun interface Predicate : Function1<Any?, Any?>

fun interface SuspendFunction1 : Function0<Any?>

fun interface FoldFunction : Function2<Any?, Any?, Any?>

fun interface SuspendFunction3 : Function3<Any?, Any?, Any?, Any?>
