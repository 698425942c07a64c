// Stand-in for kotlin.Unit's instance under another readable name the code uses.
package lang;

public final class Unit { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; }
