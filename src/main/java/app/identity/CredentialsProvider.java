package app.identity;

import android.content.Context;

import q00.c_2;
import q00.d_2;

public abstract class CredentialsProvider implements d_2 {
    public static Credentials getCredentials(Context context) {
        // A non-null result that is not Credentials throws ClassCastException here.
        return (Credentials) c_2.d(SimManagerFactory.instance.createSimManager(context));
    }
}
