// Stand-in: androidx.collection.ArrayMap under the name parcel.ParcelReaderWriter gives it; the
// caches of reflected methods and classes it hands to ParcelBase.
package collection;

import androidx.collection.ArrayMap;

public class SimpleMap<K, V> extends ArrayMap<K, V> {
}
