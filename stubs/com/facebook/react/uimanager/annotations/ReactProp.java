// Stand-in for React Native's @ReactProp (react-android is not served here): marks a view manager
// setter for a JS prop, with the value used when JS removes the prop.
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactProp {
    String name();

    boolean defaultBoolean() default false;

    int defaultInt() default 0;

    float defaultFloat() default 0.0f;

    double defaultDouble() default 0.0;
}
