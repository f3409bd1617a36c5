/*
 * Takes a TouchInterceptFilter, for example DisallowInterceptGuard, as the intercept listener.
 */
package view.touch;

public interface InterceptListenerSetter
{
    void setOnInterceptTouchEventListener(TouchInterceptFilter listener);
}
