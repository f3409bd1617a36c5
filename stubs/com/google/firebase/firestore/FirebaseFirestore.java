// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served here).
// The app only holds the instance; no database or server is behind it.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }
}
