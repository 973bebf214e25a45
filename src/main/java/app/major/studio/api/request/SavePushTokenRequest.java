/*
 * Carries one push token registration: environment type and version, device id, app version,
 * device description and token. EnvType starts as Android and is not a constructor argument. Every
 * field has a getter and a setter, so any value can be changed after construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для сохранения токена Push-уведомлений на сервере
 */
public class SavePushTokenRequest extends ApiRequest {
    /**
     * Set inline because the constructor never sets it; only setEnvType changes it.
     */
    private String EnvType = "Android";
    private String EnvVersion;
    // Id устройства
    private String UDID;
    private String AppVersion;
    private String DeviceDescription;
    private String Token;

    /**
     * The argument order is envVersion, UDID, appVersion, deviceDescription, token. All five are
     * Strings, so swapping two of them still compiles.
     */
    public SavePushTokenRequest(boolean darkMode,
                                String envVersion,
                                String UDID,
                                String appVersion,
                                String deviceDescription,
                                String token) {
        super(darkMode);
        this.EnvVersion = envVersion;
        this.UDID = UDID;
        this.AppVersion = appVersion;
        this.DeviceDescription = deviceDescription;
        this.Token = token;
    }

    public String getEnvType() {
        return EnvType;
    }

    public void setEnvType(String envType) {
        this.EnvType = envType;
    }

    public String getEnvVersion() {
        return EnvVersion;
    }

    public void setEnvVersion(String envVersion) {
        this.EnvVersion = envVersion;
    }

    public String getUDID() {
        return UDID;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        this.AppVersion = appVersion;
    }

    public String getDeviceDescription() {
        return DeviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.DeviceDescription = deviceDescription;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }
}
