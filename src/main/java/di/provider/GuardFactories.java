/*
 * Creates Reporters: createFirst gives a DefaultReporter and createSecond an AlternateReporter, a
 * new one on each call.
 */
package di.provider;

public abstract class GuardFactories
{
    static Reporter createFirst()
    {
        return new DefaultReporter();
    }

    static Reporter createSecond()
    {
        return new AlternateReporter();
    }
}
