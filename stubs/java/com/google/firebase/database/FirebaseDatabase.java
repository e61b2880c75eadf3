// Stand-in for Firebase Realtime Database: one tree of values kept in memory for the app's run,
// with value listeners told of changes on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** A place in the tree: a stored value, or children by key. */
    static class Node {
        Object value;
        final TreeMap<String, Node> children = new TreeMap<>();

        Node copy() {
            Node copy = new Node();
            copy.value = value;
            children.forEach((key, child) -> copy.children.put(key, child.copy()));
            return copy;
        }
    }

    private static FirebaseDatabase instance;

    private final Node root = new Node();
    private final Handler handler = new Handler(Looper.getMainLooper());
    final Map<ValueEventListener, List<String>> listeners = new LinkedHashMap<>();
    private long lastPush;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<>()).child(path);
    }

    /** The time in ms, made unique and increasing, written with a fixed width so keys sort by it. */
    String nextPushKey() {
        lastPush = Math.max(System.currentTimeMillis(), lastPush + 1);
        return String.format(Locale.ROOT, "%015d", lastPush);
    }

    void set(List<String> path, Object value) {
        if (value == null) {
            remove(root, path, 0);
        } else {
            Node node = root;
            for (String key : path) {
                node.value = null;
                node = node.children.computeIfAbsent(key, k -> new Node());
            }
            node.value = value;
            node.children.clear();
        }
        for (Map.Entry<ValueEventListener, List<String>> listener : listeners.entrySet()) {
            List<String> at = listener.getValue();
            if (startsWith(path, at) || startsWith(at, path)) {
                deliver(listener.getKey(), at);
            }
        }
    }

    /** Removes what is at path below node, and the places left empty; true when node is left empty. */
    private static boolean remove(Node node, List<String> path, int depth) {
        if (depth == path.size()) {
            node.value = null;
            node.children.clear();
        } else {
            Node child = node.children.get(path.get(depth));
            if (child != null && remove(child, path, depth + 1)) {
                node.children.remove(path.get(depth));
            }
        }
        return node.value == null && node.children.isEmpty();
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    void listen(List<String> path, ValueEventListener listener) {
        listeners.put(listener, path);
        deliver(listener, path);
    }

    /** Gives listener the snapshot of path on the next main-loop turn, unless it is removed by then. */
    private void deliver(ValueEventListener listener, List<String> path) {
        handler.post(() -> {
            if (path.equals(listeners.get(listener))) {
                Node node = root;
                for (String key : path) {
                    node = node.children.getOrDefault(key, new Node());
                }
                listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node.copy()));
            }
        });
    }
}
