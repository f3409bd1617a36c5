/*
 * Restores the current thread's interrupt flag when the given cause is an InterruptedException.
 */
package com.google.common.util.concurrent;

abstract class t_2 {
   static void a(Throwable cause) {
      zh.o_2.n(cause);
      if (cause instanceof InterruptedException) {
         Thread.currentThread().interrupt();
      }
   }
}
