package app.di4;

public abstract class LoadControlModule implements q00.d_2 {
  /**
   * Takes no inputs; the load control comes only from PlayerModule.instance.
   */
  public static a5.d_2 provideLoadControl() {
    return (a5.d_2)
        q00.c_2.d(
            PlayerModule.instance.createLoadControl());
  }
}
