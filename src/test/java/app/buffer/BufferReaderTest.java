/*
 * Checks BufferReader's bounds: with offset 2, readShort(2) finds the 7 at byte 4, and
 * readShort(4) gives 0, past the limit, though byte 6 holds 9.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BufferReaderTest {

    @Test
    public void readsInsideItsLimitAndGivesZeroPastIt() {
        BufferReader reader = new BufferReader();
        reader.buffer = ByteBuffer.allocate(8).putShort(4, (short) 7).putShort(6, (short) 9);
        reader.offset = 2;
        reader.limit = 4;

        assertEquals(7, reader.readShort(2));
        assertEquals(0, reader.readShort(4));
    }
}
