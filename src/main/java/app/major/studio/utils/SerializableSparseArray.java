/*
 * Serializes the array as a count followed by key and value pairs in index order. Reading takes
 * the same layout back through put.
 */
package app.major.studio.utils;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SparseArray that can be put into a Bundle as Serializable. Values must be Serializable too.
 */
public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable {

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeInt(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            // Pairs come back in sorted key order, so put appends each one. The unchecked cast
            // means a value of the wrong type fails only when it is later used.
            put(in.readInt(), (E) in.readObject());
        }
    }
}
