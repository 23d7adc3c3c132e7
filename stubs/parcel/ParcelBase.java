// Stand-in: the base of androidx.versionedparcelable.VersionedParcel that ParcelReaderWriter
// builds on, under the name the recovered code gives it. It holds the three caches and declares
// the reads and writes ParcelReaderWriter supplies; the library's typed field calls on top of
// them are not used here.
package parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class ParcelBase {

    /** Write methods of parcelable classes, looked up by name; shared with child instances. */
    protected final ArrayMap<String, Method> writeMethods;

    /** Read methods of parcelable classes, looked up by name; shared with child instances. */
    protected final ArrayMap<String, Method> readMethods;

    /** Classes looked up by name; shared with child instances. */
    protected final ArrayMap<String, Class> classes;

    public ParcelBase(
            ArrayMap<String, Method> writeMethods,
            ArrayMap<String, Method> readMethods,
            ArrayMap<String, Class> classes
    ) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classes = classes;
    }

    /** Moves to the field with the given id; false when the data holds no such field. */
    protected abstract boolean skipToField(int fieldId);

    /** Starts a new field with the given id; the values written next belong to it. */
    protected abstract void writeField(int fieldId);

    /** A reader and writer for a nested object, starting where this one is now. */
    protected abstract ParcelBase createChild();

    protected abstract boolean readBoolean();

    protected abstract byte[] readByteArray();

    protected abstract CharSequence readCharSequence();

    protected abstract int readInt();

    protected abstract <T extends Parcelable> T readParcelable();

    protected abstract String readString();

    protected abstract void writeBoolean(boolean value);

    protected abstract void writeByteArray(byte[] array);

    protected abstract void writeCharSequence(CharSequence value);

    protected abstract void writeInt(int value);

    protected abstract void writeParcelable(Parcelable parcelable);

    protected abstract void writeString(String value);
}
