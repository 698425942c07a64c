/*
 * A forwarding sink that gives back one reference on its pool entry when it is closed.
 */
package stream;

import okio.ForwardingSink;

import java.io.IOException;

public final class RefCountedSink extends ForwardingSink {
    public final d_2 entry;
    public boolean closed;
    public final g_2 pool;

    public RefCountedSink(okio.Sink sink, g_2 pool, d_2 entry) {
        super(sink);
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        // The delegate is closed on every call, and if it throws, the count is left unchanged.
        // Only the first close decrements entry.h, under the pool's lock, and it calls pool.F when
        // the count reaches 0 with entry.f set; for example, h of 1 becomes 0 and F runs if f is
        // true.
        super.close();
        if (!this.closed) {
            this.closed = true;
            g_2 pool = this.pool;
            d_2 entry = this.entry;
            synchronized (pool) {
                int references = entry.h - 1;
                entry.h = references;
                if (references == 0 && entry.f) {
                    pool.F(entry);
                }
            }
        }
    }
}
