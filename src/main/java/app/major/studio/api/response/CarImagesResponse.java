package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * One car image from Car/ReadImages: the address it is loaded from.
 */
public class CarImagesResponse {

    @SerializedName("URL")
    private String url;

    public String getUrl() {
        return url;
    }
}
