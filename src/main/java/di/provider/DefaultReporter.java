package di.provider;

/** The reporter of the first guard factory. */
final class DefaultReporter implements Reporter {
}
