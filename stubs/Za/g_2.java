// Stand-in for a Compose content lambda type (one of kotlin's FunctionN) under its shrunk name.
package Za;

public interface g_2 extends kotlin.Function<Object> {
}
