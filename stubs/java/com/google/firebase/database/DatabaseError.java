// Stand-in for Firebase Realtime Database's DatabaseError: never made, as the in-memory database
// refuses nothing.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
