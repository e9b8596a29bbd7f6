/*
 * OutputStream adapter over a FileOutputStream whose close does nothing, so code that closes the
 * wrapper leaves the file stream open for its owner to flush and close.
 */
package app.dispatch;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import common.RuntimeHelpers;

// Forwards writes to the wrapped stream but never closes it.
public final class FileOutputWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        // Arrays go through RuntimeHelpers.checkNotNull before delegating. Offset and length are
        // passed to the file stream unchanged.
        RuntimeHelpers.checkNotNull(b, "b");
        this.stream.write(b);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        RuntimeHelpers.checkNotNull(bytes, "bytes");
        this.stream.write(bytes, off, len);
    }
}
