package di.provider;

/** The reporter of the second guard factory. */
final class AlternateReporter implements Reporter {
}
