/*
 * Gson-mapped description of one action in a server-driven screen: a display name, the two route
 * parts it points to and a style string. Fields are filled from the JSON keys named in the
 * annotations or set in code, and any key missing from the JSON leaves its field null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class DynamicUIAction {

    @SerializedName("name")
    private String name;

    @SerializedName("routeRoot")
    private String routeRoot;

    @SerializedName("routePath")
    private String routePath;

    @SerializedName("style")
    private String style;

    public String getName() {
        return name;
    }

    public String getRouteRoot() {
        return routeRoot;
    }

    public String getRoutePath() {
        return routePath;
    }

    public String getStyle() {
        return style;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouteRoot(String routeRoot) {
        this.routeRoot = routeRoot;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public void setStyle(String style) {
        this.style = style;
    }

}
