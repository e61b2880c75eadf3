// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one place in the tree at the
// time it was taken.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final FirebaseDatabase.Node node;

    DataSnapshot(String key, FirebaseDatabase.Node node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, FirebaseDatabase.Node> child : node.children.entrySet()) {
            children.add(new DataSnapshot(child.getKey(), child.getValue()));
        }
        return children;
    }

    /** The stored value when it is a valueType, else null. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.isInstance(node.value) ? valueType.cast(node.value) : null;
    }
}
