/*
 * Reads 16-bit values at an index relative to a base offset in a ByteBuffer, giving 0 for any
 * index at or past limit.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class BufferReader {
    public int count;
    public ByteBuffer buffer;
    public int offset;
    public int limit;

    public BufferReader() {
        // Lazily creates the shared default instance.
        if (i8.a_2.d0 == null) {
            i8.a_2.d0 = new i8.a_2();
        }
    }

    public final int readShort(int index) {
        if (index < this.limit) {
            // Absolute get, so the buffer's position is not moved; offset 8 with index 4 reads
            // bytes 12 and 13.
            return this.buffer.getShort(this.offset + index);
        }
        return 0;
    }
}
