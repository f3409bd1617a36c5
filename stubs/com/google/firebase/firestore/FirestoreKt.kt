// Stand-in for the Kotlin extension Firebase.firestore of firebase-firestore (not served here).
@file:JvmName("FirestoreKt")
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
