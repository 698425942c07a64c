/*
 * Wraps SingletonLambdas.springContent in one S0.d_2 at class load, exposed as springSpec.
 */
package app.ui.host;

public abstract class SpringSpecs {
    public static final S0.d_2 springSpec;

    static {
        SingletonLambdas content = SingletonLambdas.springContent;
        springSpec = new S0.d_2(false, -91331245, content);
    }
}
