/*
 * Thin static wrappers over android.os.Trace; each beginSection must be matched by an endSection
 * on the same thread.
 */
package firebase.tracing;

import android.os.Trace;

public abstract class TraceSections
{
    public static void endSection()
    {
        Trace.endSection();
    }

    public static void beginSection(String sectionName)
    {
        Trace.beginSection(sectionName);
    }
}
