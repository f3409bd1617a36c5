/*
 * A statement that also exposes its config and can execute and close.
 */
package config;

import statements.Config;
import statements.Statement;

public interface Session extends Statement {
    Config getConfig();

    void close();

    void execute();
}
