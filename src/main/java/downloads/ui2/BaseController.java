/*
 * Abstract BaseViewModel subtype that adds no members of its own.
 */
package downloads.ui2;

import app.core.BaseViewModel;

public abstract class BaseController extends BaseViewModel {
}
