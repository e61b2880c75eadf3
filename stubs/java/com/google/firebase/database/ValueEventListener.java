// Stand-in for Firebase Realtime Database's ValueEventListener.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    /** Never called here: the in-memory database refuses no reader. */
    void onCancelled(@NonNull DatabaseError error);
}
