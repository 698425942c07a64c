// Stand-in for kotlinx.serialization's JsonException under its shrunk name: the served class is internal to Kotlin callers, so this one extends it.
package Bb;

public class m_2 extends kotlinx.serialization.json.internal.JsonException {
    public m_2(String message) {
        super(message);
    }
}
