// Stand-in for Firebase Realtime Database's DatabaseError (small in-memory database, see the README):
// never made, as the in-memory database refuses nothing.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
