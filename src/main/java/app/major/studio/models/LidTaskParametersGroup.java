/*
 * Groups task parameters under a category title, read by Gson from CategoryName and
 * CategoryParams; getParameters may return null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LidTaskParametersGroup {
	@SerializedName("CategoryName") private String title;
	@SerializedName("CategoryParams") private List<LidTaskParameter> parameters;

	public String getTitle() {
		return title;
	}

	public List<LidTaskParameter> getParameters() {
		return parameters;
	}
}
