package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AudiobookAudioSchema {
  companion object {
    /**
     * Schema identity is the name string "AudiobookAudio", not the class.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("AudiobookAudio")
      .build()
  }
}
