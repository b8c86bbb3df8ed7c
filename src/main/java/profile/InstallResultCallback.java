/*
 * Receives an install result code with a Serializable error, and a compressed-diagnostic notice.
 */
package profile;

import java.io.Serializable;

public interface InstallResultCallback {
    void onInstallResult(int code, Serializable error);

    void onDiagnosticCompressed();
}
