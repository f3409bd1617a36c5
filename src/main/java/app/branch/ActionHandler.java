/*
 * Pairs a canHandle test with createHandler, which builds a BranchValue.
 */
package app.branch;

public interface ActionHandler {
    BranchValue createHandler(Object obj);
    boolean canHandle(Object obj);
}
