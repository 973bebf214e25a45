/*
 * Pairs a path string with arbitrary parameters and forwards darkMode to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import org.json.JSONObject;

public class DynamicUIRequest extends ApiRequest {

    private String Path;
    private Object Params;

    /**
     *  конструктор для класса DynamicUIRequest
     */
    public DynamicUIRequest(boolean darkMode, String Path, Object Params) {
        super(darkMode);

        this.Path = Path;
        this.Params = Params;
    }

    public String getPath() {
        return Path;
    }

    public Object getParams() {
        return Params;
    }

    public void setPath(String path) {
        Path = path;
    }
    /**
     * Narrower than the constructor: this setter accepts only a JSONObject, while the constructor
     * takes any Object, so getParams callers must check the type they get back.
     */
    public void setParams(JSONObject params) {
        Params = params;
    }

}
