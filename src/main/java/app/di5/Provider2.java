/*
 * Minimal supplier contract whose get result SingletonProvider memoizes.
 */
package app.di5;

public interface Provider2 {
   Object get();
}
