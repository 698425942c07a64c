// Stand-in for kotlin.Result's box under its shrunk name, which Java cannot construct: holds the value.
package Ma;

public final class o_2 {
    public final Object value;

    public o_2(Object value) { this.value = value; }
}
