package di.provider;

/**
 * What the two guard factories build; the providers hand it on and nothing calls into it.
 */
public interface Reporter {
}
