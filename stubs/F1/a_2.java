// Stand-in for Compose's merged two-argument lambda class; its body is the one its creator gives.
package F1;

public abstract class a_2 implements kotlin.jvm.functions.Function2 {
}
