/*
 * Contract for network reachability: synchronous checks, a StateFlow of NetworkType, a suspending
 * wait for a connection, and a change listener returning a Job.
 */
package app.audio.limiter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public interface NetworkMonitor {
   boolean isConnected();

   boolean isOnline();

   StateFlow<NetworkType> observe();

   Object awaitConnection(Continuation<? super Boolean> continuation);

   Job onChange(Function1<? super NetworkType, Unit> listener);
}
