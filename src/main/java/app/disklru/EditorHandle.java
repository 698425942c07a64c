package app.disklru;

import java.io.Closeable;

/**
 * Closing this handle closes the wrapped DiskLruEditor and releases its snapshot.
 */
public final class EditorHandle implements Closeable {
    public final DiskLruEditor editor;
    
    public EditorHandle(DiskLruEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public void close() {
        editor.close();
    }
}
