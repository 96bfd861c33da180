/*
 * Callbacks a validation view implements to clear or show errors, toggle loading, report its error
 * id and react to dismissal.
 */
package app.account;

public interface ValidatorListener {
    void clearErrors();

    void setLoading(boolean loading);

    int getErrorId();

    void onDismiss();

    void showError();
}
