// Stand-in for React Native's PromiseImpl (react-android is not served here): the promise the JS
// side hands a native method. It records how it was settled and passes the value, or an error map
// {code, message, userInfo}, to the resolve or reject callback.
package com.facebook.react.bridge;

/**
 * Keeps only the first settlement and ignores later resolve or reject calls; it also exposes how
 * it was settled through getters that React Native's PromiseImpl lacks.
 */
public class PromiseImpl implements Promise {
    private static final String DEFAULT_ERROR = "EUNSPECIFIED";

    private final Callback resolve;
    private final Callback reject;
    private boolean settled;
    private boolean resolved;
    private Object value;
    private String code;
    private String message;
    private Throwable throwable;
    private WritableMap userInfo;

    public PromiseImpl(Callback resolve, Callback reject) {
        this.resolve = resolve;
        this.reject = reject;
    }

    public boolean isSettled() {
        return settled;
    }

    public boolean isResolved() {
        return resolved;
    }

    public Object getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public WritableMap getUserInfo() {
        return userInfo;
    }

    @Override
    public void resolve(Object value) {
        if (settled) {
            return;
        }
        settled = true;
        resolved = true;
        this.value = value;
        if (resolve != null) {
            resolve.invoke(value);
        }
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable, null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(null, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        reject(code, null, null, userInfo);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        reject(code, message, null, userInfo);
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        if (settled) {
            return;
        }
        settled = true;
        this.code = code == null ? DEFAULT_ERROR : code;
        this.message = message != null ? message
                : throwable != null ? throwable.getMessage() : "Error not specified.";
        this.throwable = throwable;
        this.userInfo = userInfo;
        if (reject != null) {
            // React Native's error map also carries a nativeStackAndroid array taken from the
            // throwable's stack; this map holds only code, message and userInfo.
            WritableMap error = Arguments.createMap();
            error.putString("code", this.code);
            error.putString("message", this.message);
            if (userInfo != null) {
                error.putMap("userInfo", userInfo);
            } else {
                error.putNull("userInfo");
            }
            reject.invoke(error);
        }
    }
}
