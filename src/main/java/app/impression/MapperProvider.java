package app.impression;

import app.impressions.QueueSyncer;

import app.lists.ListProcessor;

import data.repository.ItemRepository;

public abstract class MapperProvider implements q00.d_2 {
   public static QueueSyncer createMapper(ListProcessor api, ItemRepository repository) {
      // api comes before repository, matching the parameter order of
      // provideImpressionSynchronizer.
      return (QueueSyncer)q00.c_2.d(ImpressionModule.INSTANCE.provideImpressionSynchronizer(api, repository));
   }
}
