/*
 * Gson-mapped details of an animal, holding names, an HTML body and a task list, all read through
 * plain getters.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import app.major.studio.models.Lid;
import app.major.studio.models.animals.AnimalDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AnimalDetailsResponse {
    @SerializedName("Name")
    private String name;
    @SerializedName("ArticleName")
    private String articleName;
    /**
     * The ParamOID key maps to a whole AnimalDetails object, not to a number.
     */
    @SerializedName("ParamOID")
    private AnimalDetails animal;
    @SerializedName("HtmlContent")
    private String html;
    /**
     * Stays null when the Tasks key is absent.
     */
    @SerializedName("Tasks")
    private List<Lid> tasks = null;

    public String getName() {
        return name;
    }

    public String getArticleName() {
        return articleName;
    }

    public AnimalDetails getAnimal() {
        return animal;
    }

    public String getHtml() {
        return html;
    }

    public List<Lid> getTasks() {
        return tasks;
    }
}
