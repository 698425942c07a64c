// Stand-in for an R8 outline of unknown origin that the notifier calls before it creates its channel; it has no effect here.
package org.apache.tika.utils;

public final class a_2 {
    public static void j() {
    }
}
