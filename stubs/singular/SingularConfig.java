// Stand-in for the Singular attribution SDK's configuration (not served here): the app's key and secret.
package singular;

public class SingularConfig {
    final String apiKey;
    final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
