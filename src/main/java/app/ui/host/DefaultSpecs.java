/*
 * Builds S0.d_2 wrappers around shared SingletonLambdas instances at class load and exposes the
 * default one as defaultSpec.
 */
package app.ui.host;

public abstract class DefaultSpecs {
    public static final S0.d_2 defaultSpec;

    static {
        SingletonLambdas content = SingletonLambdas.defaultContent;
        defaultSpec = new S0.d_2(false, 1121996006, content);
        SingletonLambdas alternateContent = SingletonLambdas.alternateContent;
        new S0.d_2(false, 1716959002, alternateContent);
    }
}
