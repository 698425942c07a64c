// Stand-in for okio's file-handle pool (g_2) and its entries (d_2): open-sink count h, closed flag f.
package stream;

import java.util.ArrayList;
import java.util.List;

class d_2 {
    public int h;
    public boolean f;
}

class g_2 {
    public final List<d_2> released = new ArrayList<>();

    public void F(d_2 entry) {
        released.add(entry);
    }
}
