package app.di5

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class SingletonProviderTest {
    // BaseApplication hands its component to SingletonProvider: built on first use, then kept;
    // a null result is not kept, so the next call asks the source again.
    @Test
    fun buildsComponentLazilyOnceAndRetriesAfterNull() {
        val component = Any()
        var calls = 0
        val holder = SingletonProvider { calls++; if (calls == 1) null else component }
        assertEquals(0, calls)
        assertNull(holder.generatedComponent())
        assertSame(component, holder.generatedComponent())
        assertSame(component, holder.generatedComponent())
        assertEquals(2, calls)
    }
}
