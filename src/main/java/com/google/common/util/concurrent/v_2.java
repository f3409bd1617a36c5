/*
 * Adapts a Callable, or a Runnable with a fixed result, into a RunnableFuture whose work lives in
 * an inner InterruptibleTask held in the volatile field i. The inner task reports back to the
 * outer object: a result goes to C, a thrown error goes to D, and its done check reads isDone.
 * Both run() and o() set i to null, so a later run() finds no task and returns at once, and z()
 * stops describing it.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

class v_2 extends e_2.a_2 implements RunnableFuture {

   private volatile InterruptibleTask i;

   static v_2 H(Callable callable) {
      return new v_2(callable);
   }

   static v_2 G(Runnable runnable, Object result) {
      // Executors.callable builds a Callable that runs the Runnable and then returns result.
      return new v_2(Executors.callable(runnable, result));
   }

   @Override // com.google.common.util.concurrent.e_2.a_2
   protected void o() {
      super.o();
      // The task's c() is called only when F() holds, but the field is cleared either way.
      if (F()) {
         InterruptibleTask localTask = this.i;
         if (localTask != null) {
            localTask.c();
         }
      }
      this.i = null;
   }

   @Override // java.lang.Runnable
   public void run() {
      InterruptibleTask localTask = this.i;
      if (localTask != null) {
         localTask.run();
      }
      // Cleared after the task's run, so a repeat call to run() does nothing.
      this.i = null;
   }

   @Override // com.google.common.util.concurrent.e_2.a_2
   protected String z() {
      InterruptibleTask localTask = this.i;
      if (localTask != null) {
         return "task=[" + localTask + "]";
      }
      return super.z();
   }

   v_2(Callable callable) {
      this.i = new a_2(callable);
   }

   private final class a_2 extends InterruptibleTask {
      private final Callable d;

      a_2(Callable callable) {
         this.d = (Callable) zh.o_2.n(callable);
      }

      @Override // com.google.common.util.concurrent.InterruptibleTask
      void a(Throwable error) {
         v_2.this.D(error);
      }

      @Override // com.google.common.util.concurrent.InterruptibleTask
      final boolean d() {
         return v_2.this.isDone();
      }

      @Override // com.google.common.util.concurrent.InterruptibleTask
      Object e() {
         try {
            return this.d.call();
         } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
         }
      }

      @Override // com.google.common.util.concurrent.InterruptibleTask
      String f() {
         return this.d.toString();
      }

      @Override // com.google.common.util.concurrent.InterruptibleTask
      void b(Object result) {
         v_2.this.C(result);
      }

      // Passes on whatever call() threw without declaring checked exceptions.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The cast to T is erased, so no ClassCastException occurs and thrown leaves as it is.
         throw (T) thrown;
      }
   }
}
