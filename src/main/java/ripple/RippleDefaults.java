/*
 * Holds one shared A0_2 built once from 15, 0 and z_2.c.
 */
package ripple;

import c0.A0_2;
import c0.z_2;

public abstract class RippleDefaults {
    public static final A0_2 defaultAlpha = new A0_2(15, 0, z_2.c);
}
