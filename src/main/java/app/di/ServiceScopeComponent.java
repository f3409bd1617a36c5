/*
 * Abstract service-level component type that gathers the injectors for the media service, the
 * download service and other services.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import app.audio.downloads.DownloadServiceInjector;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ServiceInjector;
import app.di4.MediaServiceInjector;

public abstract class ServiceScopeComponent implements ServiceComponent, MediaServiceInjector, DownloadServiceInjector, ServiceInjector, GeneratedComponent {
}
