package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes a parcel as a sequence of fields, each starting with an int size and an int
 * field id. The size counts the whole field, including those two ints, so adding it to a field's
 * start gives the next field's start.
 */
public final class ParcelReaderWriter extends ParcelBase {

    public final Parcel parcel;

    public final String prefix;

    public final int startOffset;

    public final int endOffset;

    public int position;

    /**
     * Maps a field id to the parcel position of its size slot, so closeField can go back and fill
     * that slot in.
     */
    public final SparseIntArray positions = new SparseIntArray();

    /**
     * Holds the id of the field writeField opened last; -1 means no field has been opened and
     * closeField writes nothing.
     */
    public int pendingPosition = -1;

    public int currentFieldId = -1;

    /**
     * Constructs a new `ParcelReaderWriter` over the data of the provided parcel,
     * with new empty maps for writing methods, reading methods, and classes.
     *
     * @param parcel        parcel used to read and write data.
     */
    public ParcelReaderWriter(Parcel parcel) {
        // Reading starts at the parcel's current position and may run up to its current data size.
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>()
        );
    }

    /**
     * Constructs a new `ParcelReaderWriter` using the provided parcel and metadata.
     *
     * @param parcel        parcel to read and write data from.
     * @param startOffset   position of the first valid data element within the parcel.
     * @param endOffset     position at which the data region ends.
     * @param prefix        prefix string; each child instance appends two spaces to it.
     * @param writeMethods  map of methods used for writing data to the parcel.
     * @param readMethods   map of methods used for reading data from the parcel.
     * @param classes       map of classes used for reading data from the parcel.
     */
    public ParcelReaderWriter(
            Parcel parcel,
            int startOffset,
            int endOffset,
            String prefix,
            ArrayMap<String, Method> writeMethods,
            ArrayMap<String, Method> readMethods,
            ArrayMap<String, Class> classes
    ) {
        super(writeMethods, readMethods, classes);
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // Reading begins at the region start; createChild compares position with startOffset to
        // tell whether any field has been skipped yet.
        this.position = startOffset;
        this.prefix = prefix;
    }

    /**
     * Reads a boolean value from the parcel.
     *
     * This method retrieves an integer from the parcel and interprets it as a boolean.
     * If the integer value is 0, it returns false; otherwise, it returns true.
     *
     * @return boolean interpretation of an integer read from the parcel
     */
    @Override public boolean readBoolean() {
        // Any nonzero int reads as true, not just the 1 that writeBoolean writes.
        return parcel.readInt() != 0;
    }

    /**
     * Reads a byte array from the parcel.
     *
     * This method reads an integer from the parcel, which represents the length of the byte array.
     * If the length is negative, it returns null. Otherwise, it creates a byte array of
     * that length, reads data from the parcel into it, and returns the array.
     *
     * @return byte array read from the parcel, or null if the length is negative
     */
    @Override public byte[] readByteArray() {
        // A negative length means a null array, matching the -1 that writeByteArray writes.
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] result = new byte[length];
        // Parcel.writeByteArray stores its own length as well, so the stream holds the length
        // twice. This read checks that stored length against result.length.
        parcel.readByteArray(result);
        return result;
    }

    /**
     * Reads a CharSequence from the parcel.
     *
     * @return CharSequence extracted from the parcel
     */
    @Override public CharSequence readCharSequence() {
        // Must pair with TextUtils.writeToParcel in writeCharSequence, because both sides use the
        // same encoding.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    /**
     * Moves through the fields until the field with the given id is the current one.
     *
     * While the position is below the end offset, it returns true as soon as the current field ID
     * matches, and false once the current field ID compares lexicographically greater than the
     * requested one. Otherwise it reads the size and ID of the field at the current position and
     * advances the position by that size.
     *
     * @param fieldId identifier of the field to find.
     *
     * @return boolean indicating whether the field with the given ID was reached.
     */
    @Override public boolean skipToField(int fieldId) {
        while (position < endOffset) {
            if (currentFieldId == fieldId) {
                return true;
            } else if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Each pass jumps to the start of the next field and leaves the parcel positioned just
            // after that field's id, ready for its value to be read.
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentFieldId = parcel.readInt();
            // Example: a field starting at 100 with size 20 moves position to 120.
            position += size;
        }
        return currentFieldId == fieldId;
    }

    /**
     * Reads an integer value from the parcel.
     *
     * This method delegates the reading of the integer to the parcel's readInt method.
     *
     * @return integer value read from the parcel
     */
    @Override public int readInt() {
        return parcel.readInt();
    }

    /**
     * Reads a parcelable object from the parcel.
     *
     * This method retrieves the class loader for the current class and uses it to read a parcelable object
     * from the parcel. It returns the parcelable object of the specified type.
     *
     * @param <T> generic type of the parcelable object
     *
     * @return parcelable object of type T read from the parcel
     */
    @Override public <T extends Parcelable> T readParcelable() {
        // Parcelable classes are looked up through the loader that loaded this class.
        return parcel.readParcelable(ParcelReaderWriter.class.getClassLoader());
    }

    /**
     * Reads a string from the parcel.
     *
     * This method retrieves a string from the parcel using the readString method of the parcel object.
     *
     * @return string read from the parcel
     */
    @Override public String readString() {
        return parcel.readString();
    }

    /**
     * Creates a new child instance of `ParcelReaderWriter` with the current parcel and adjusted start offset.
     *
     * This method adjusts the start offset and end offset based on the current position and configuration.
     *
     * @return new `ParcelReaderWriter` instance configured with the adjusted offsets and current settings.
     */
    @Override public ParcelReaderWriter createChild() {
        // The child reads from wherever the parcel currently is. If no field has been skipped, it
        // keeps the parent's end. Otherwise it stops at position, which is the end of the field
        // just entered.
        return new ParcelReaderWriter(
                parcel,
                parcel.dataPosition(),
                position == startOffset
                        ? endOffset
                        : position,
                prefix + "  ",
                writeMethods,
                readMethods,
                classes
        );
    }

    /**
     * Writes an integer field ID to the parcel.
     *
     * This method finalizes any previously opened field and prepares to write a new field with the specified ID.
     * It records the current position in the parcel for the new field and writes a placeholder integer,
     * followed by the actual field ID.
     *
     * @param fieldId integer representing the unique identifier for the field.
     */
    @Override public void writeField(int fieldId) {
        // Close the previously open field.
        closeField();

        // Open a new field.
        pendingPosition = fieldId;
        // Records the start of the size slot, so the size computed later includes the 8 header
        // bytes.
        positions.put(fieldId, parcel.dataPosition());
        // The 0 is a placeholder that closeField overwrites with the real size.
        writeInt(0);
        writeInt(fieldId);
    }

    /**
     * Writes a boolean value to the parcel as an integer.
     *
     * This method converts the boolean value to an integer (1 for true, 0 for false)
     * and writes it to the parcel.
     *
     * @param value boolean value to be written to the parcel
     */
    @Override public void writeBoolean(boolean value) {
        // Written as 1 or 0 so readBoolean can read it back as an int.
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Writes a byte array to the parcel.
     *
     * If the provided byte array is not null, its length is written as an integer followed by the byte array itself.
     * If the byte array is null, a length of -1 is written to indicate a null value.
     *
     * @param array byte array to be written to the parcel, or null
     */
    @Override public void writeByteArray(byte[] array) {
        if (array != null) {
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        } else {
            parcel.writeInt(-1);
        }
    }

    /**
     * Writes a CharSequence to the parcel.
     *
     * This method uses TextUtils to write the CharSequence to the parcel with no additional flags.
     *
     * @param value CharSequence to be written to the parcel
     */
    @Override public void writeCharSequence(CharSequence value) {
        // Flags are 0, and the format must match TextUtils.CHAR_SEQUENCE_CREATOR in
        // readCharSequence.
        TextUtils.writeToParcel(value, parcel, 0);
    }

    /**
     * Writes an integer value to the parcel.
     *
     * @param value integer value to be written.
     */
    @Override public void writeInt(int value) {
        parcel.writeInt(value);
    }

    /**
     * Writes a parcelable object to the parcel.
     *
     * This method writes the given parcelable object to the parcel.
     *
     * @param parcelable parcelable object to be written to the parcel
     */
    @Override public void writeParcelable(Parcelable parcelable) {
        // Flags are 0; readParcelable reads the value back with this class's class loader.
        parcel.writeParcelable(parcelable, 0);
    }

    /**
     * Writes a string to the parcel.
     *
     * This method uses the parcel's writeString method to write the provided string to the parcel.
     *
     * @param value string value to be written to the parcel
     */
    @Override public void writeString(String value) {
        parcel.writeString(value);
    }

    /**
     * Closes the current field by writing its size to the parcel.
     *
     * This method retrieves the start position of the current field, calculates the size of the field,
     * writes the size to the parcel at the start position, and then restores the parcel's data position
     * to its original state.
     */
    public void closeField() {
        // Example: a field opened at 100 with 12 bytes of value after its 8-byte header ends at
        // 120, so 20 is written at 100.
        if (pendingPosition >= 0) {
            int start = positions.get(pendingPosition);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(end - start);
            // Restores the write position, so later writes append after the field instead of
            // overwriting it.
            parcel.setDataPosition(end);
        }
    }

}
