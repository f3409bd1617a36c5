/*
 * Supplies an access token and a refresh token as strings.
 */
package app.identity;

public interface Credentials {
    String getToken();
    String getRefreshToken();
}
