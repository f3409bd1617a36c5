// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not served here):
// opens the stream as the plain URL does; no network metrics are recorded.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
