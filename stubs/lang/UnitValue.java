// Stand-in: kotlin.Unit's instance under the readable name the code uses.
package lang;

public final class UnitValue { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; }
