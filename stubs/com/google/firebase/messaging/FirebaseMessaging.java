// Stands in for Firebase Messaging.
package com.google.firebase.messaging;

public final class FirebaseMessaging {

    public int syncs;

    public void l() {
        syncs++;
    }
}
