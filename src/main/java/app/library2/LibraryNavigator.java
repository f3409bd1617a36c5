/*
 * Navigation contract with one method that takes the LibrarySection to open.
 */
package app.library2;

public interface LibraryNavigator {

    void openSection(LibrarySection section);
}
