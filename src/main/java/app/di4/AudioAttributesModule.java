package app.di4;

public abstract class AudioAttributesModule implements q00.d_2 {
  /**
   * Delegates to PlayerModule.instance and casts the result returned by q00.c_2.d.
   */
  public static androidx.media3.common.b_2 provideAudioAttributes() {
    return (androidx.media3.common.b_2)
        q00.c_2.d(
            PlayerModule.instance.createAudioAttributes());
  }
}
