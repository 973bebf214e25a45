/*
 * Groups the files created in one month and year under a label, with fields read from JSON by Gson
 * or filled through the setters.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilesMonth {

    @SerializedName("CreateMonthYearStr")
    private String createMonthYearStr;
    @SerializedName("MonthNum")
    private Integer monthNum;
    @SerializedName("YearNum")
    private Integer yearNum;
    /**
     * Comes from the JSON key "list". It stays null until that key is present or setFiles is
     * called, so callers must handle null as well as an empty list.
     */
    @SerializedName("list")
    private List<File> files = null;

    public String getCreateMonthYearStr() {
        return createMonthYearStr;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public Integer getYearNum() {
        return yearNum;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setCreateMonthYearStr(String createMonthYearStr) {
        this.createMonthYearStr = createMonthYearStr;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }

    public void setYearNum(Integer yearNum) {
        this.yearNum = yearNum;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

}
