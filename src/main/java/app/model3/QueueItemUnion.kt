package app.model3

import f9.s0_2

abstract class QueueItemUnion {
  companion object {
    /**
     * Built from the SharedItemVariant and AudiobookItemVariant companion values, under one name.
     */
    val queueItemUnion = s0_2("QueueItemUnion", SharedItemVariant.sharedItemVariant, AudiobookItemVariant.audiobookItemVariant)
  }
}
