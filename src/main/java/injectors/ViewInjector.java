package injectors;

/**
 * Marker for the generated component that injects at view scope; it declares no members.
 */
public interface ViewInjector {
}
