/*
 * Builds two independent Cache instances at class load, each wrapping its own new Pool created
 * with argument 5.
 */
package app.callbacks;

import pools.Pool;

import runtime.Cache;

public abstract class DefaultCaches {
    public static final Cache defaultPool;
    public static final Cache fallbackPool;

    static {
        Pool pool = new Pool(5);
        defaultPool = new Cache(pool);
        Pool secondPool = new Pool(5);
        fallbackPool = new Cache(secondPool);
    }
}
