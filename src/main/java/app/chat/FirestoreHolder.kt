package app.chat

import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore

/**
 * Класс-держатель экземпляра FirebaseFirestore. Он
 * реализует интерфейс MarkerState.
 */
class FirestoreHolder : MarkerState {
    /**
     * Экземпляр Firebase Firestore для взаимодействия с базой данных Firestore.
     */
    private val firestore: FirebaseFirestore = Firebase.firestore

    companion object
}
