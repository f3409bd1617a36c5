// Stand-in for react-native-branch's RNBranchModule (the npm wrapper is not on Maven): the JS
// module "RNBranch" and the static session helpers the app calls, each handed to the served
// Branch Android SDK (io.branch.sdk.android:library).
package io.branch.rnbranch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import io.branch.referral.Branch;

public class RNBranchModule extends ReactContextBaseJavaModule {
    public RNBranchModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNBranch";
    }

    public static Branch getAutoInstance(Context context) {
        return Branch.getAutoInstance(context);
    }

    public static void initSession(Uri uri, Activity activity, Branch.BranchUniversalReferralInitListener listener) {
        Branch.sessionBuilder(activity).withCallback(listener).withData(uri).init();
    }

    public static void setRequestMetadata(String key, String value) {
        Branch.getInstance().setRequestMetadata(key, value);
    }
}
