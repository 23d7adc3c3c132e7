/*
 * Writes three tagged fields to an Android Parcel with ParcelReaderWriter, rewinds the parcel and
 * reads the fields back with a second instance, skipping one.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderWriterTest {

    @Test
    public void readsBackTheFieldsItWrote() {
        Parcel parcel = Parcel.obtain();
        ParcelReaderWriter writer = new ParcelReaderWriter(parcel);
        writer.writeField(1);
        writer.writeInt(42);
        writer.writeField(2);
        writer.writeString("cpu");
        writer.writeField(3);
        writer.writeBoolean(true);
        // closeField ends the last open field, after field 3's value.
        writer.closeField();

        // Writing left the position at the end; reading must start from 0.
        parcel.setDataPosition(0);
        ParcelReaderWriter reader = new ParcelReaderWriter(parcel);
        assertTrue(reader.skipToField(1));
        assertEquals(42, reader.readInt());
        // Field 2's string is passed over without being read.
        assertTrue(reader.skipToField(3));
        assertTrue(reader.readBoolean());
        // No field 4 was written, so the search past field 3 returns false.
        assertFalse(reader.skipToField(4));
        parcel.recycle();
    }
}
