package app.impression;

import app.dispatchers.ApiProvider;

import app.lists.ListProcessor;

public abstract class SessionRepositoryProvider implements q00.d_2 {
   public static ListProcessor createRepository(d9.b_2 client, ApiProvider apiProvider) {
      // The result is cast to ListProcessor, and any other type throws ClassCastException.
      return (ListProcessor)q00.c_2.d(ImpressionModule.INSTANCE.provideImpressionApi(client, apiProvider));
   }
}
