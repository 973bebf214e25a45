/*
 * Request carrying a scanned QR code string that is set at construction and can be replaced
 * through the setter before sending.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FineQRRequest extends ApiRequest {
    private String QRCode;

    public FineQRRequest(boolean darkMode, String qrCode) {
        super(darkMode);
        QRCode = qrCode;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }
}
