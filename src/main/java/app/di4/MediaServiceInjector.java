/*
 * Declares member injection of dependencies into a MediaService.
 */
package app.di4;

import com.pelmerel.app.core.media.MediaService;

public interface MediaServiceInjector {
  void inject(MediaService service);
}
