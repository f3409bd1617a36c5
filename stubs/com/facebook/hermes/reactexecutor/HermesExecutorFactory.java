// Stand-in for Hermes' HermesExecutorFactory (com.facebook.react:hermes-android is not served
// here): names the JS engine the host would run the bundle with; no bundle runs in this project.
package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class HermesExecutorFactory implements JavaScriptExecutorFactory {
    @Override
    public String toString() {
        return "JSIExecutor+HermesRuntime";
    }
}
