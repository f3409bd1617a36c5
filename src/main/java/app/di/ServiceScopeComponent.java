package app.di;

import app.audio.downloads.DownloadServiceInjector;
import generated.GeneratedMarker;
import injectors.ServiceInjector;
import app.di4.MediaServiceInjector;

/**
 * Gathers the media, download and general service injectors in one component.
 */
public abstract class ServiceScopeComponent implements MediaServiceInjector, DownloadServiceInjector, ServiceInjector, GeneratedMarker {
}
