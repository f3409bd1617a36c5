package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the listener type of Huawei's install-referrer library (not served by Maven Central): the
 * Branch SDK's optional Huawei referrer check names it, and a JVM, unlike Android's runtime, refuses the
 * Branch class that names a missing type. Without the library's client class Branch skips that check.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
