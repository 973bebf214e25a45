/*
 * Describes one menu entry as Gson reads it from lowercase camelCase keys. Alongside its name and
 * icon, it carries display colours, a parentID, a hasChild flag, a sortOrder and navigation hints
 * such as nextMethod and webAPI. Every serialized field has both a getter and a setter, except
 * iconUnicode and webAPI, which have getters only. count has no SerializedName and is normally set
 * through setCount; getCount turns a missing value into 0.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class MenuItem {


	@SerializedName("id") private Integer id;
	@SerializedName("parentID") private Integer parentID;
	@SerializedName("name") private String name;
	@SerializedName("code") private String code;
	@SerializedName("iconCode") private String iconCode;
	@SerializedName("iconUnicode") private String iconUnicode;
    @SerializedName("path") private String path;
	@SerializedName("colorBgHEX") private String colorBgHEX;
	@SerializedName("colorFGHEX") private String colorFGHEX;
	@SerializedName("sortOrder") private Integer sortOrder;
	@SerializedName("hasChild") private Boolean hasChild;
	@SerializedName("isDynamic") private Boolean isDynamic;
	@SerializedName("nextMethod") private String nextMethod;
	@SerializedName("dynUIEngineTypeCode") private String dynUIEngineTypeCode;
	@SerializedName("webAPI") private String webAPI;

    /**
     * Gson would still fill this from a count key, but no setter or constructor other than
     * setCount assigns it.
     */
    private Integer count;

	public String getIconUnicode() {
		return iconUnicode;
	}

	/**
	 * Returns the same field as getIsDynamic below; either name can be used.
	 */
	public Boolean getDynamic() {
		return isDynamic;
	}

	public MenuItem() {
	}
	/**
	 * Sets only id, name, iconCode and path; every other field stays null, and getCount returns 0.
	 */
	public MenuItem(Integer id, String name, String iconCode, String path) {
		this.id = id;
        this.name = name;
		this.iconCode = iconCode;
        this.path = path;
	}

	public Integer getId() {
		return id;
	}

	public Integer getParentID() {
		return parentID;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getIconCode() {
		return iconCode;
	}

    public String getPath() {
        return path;
    }

    public Boolean getIsDynamic() {
		return isDynamic;
	}

	public String getNextMethod() {
		return nextMethod;
	}

	public String getDynUIEngineTypeCode() {
		return dynUIEngineTypeCode;
	}

	public String getColorBgHEX() {
		return colorBgHEX;
	}

	public String getColorFGHEX() {
		return colorFGHEX;
	}

    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * Raw flag, which may be null when the JSON has no hasChild key.
     */
    public Boolean getHasChild() {
        return hasChild;
    }

	public void setId(Integer id) {
		this.id = id;
	}

	public void setParentID(Integer parentID) {
		this.parentID = parentID;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setIconCode(String iconCode) {
		this.iconCode = iconCode;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setColorBgHEX(String colorBgHEX) {
		this.colorBgHEX = colorBgHEX;
	}

	public void setColorFGHEX(String colorFGHEX) {
		this.colorFGHEX = colorFGHEX;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setHasChild(Boolean hasChild) {
		this.hasChild = hasChild;
	}

	public void setIsDynamic(Boolean isDynamic) {
		this.isDynamic = isDynamic;
	}

	public void setNextMethod(String nextMethod) {
		this.nextMethod = nextMethod;
	}

	public void setDynUIEngineTypeCode(String dynUIEngineTypeCode) {
		this.dynUIEngineTypeCode = dynUIEngineTypeCode;
	}

    public String getWebAPI() {
        return webAPI;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Unboxes safely: with no setCount call and no count key, this returns 0 instead of throwing
     * on a null Integer.
     */
    public int getCount(){
        return count == null ? 0 : count;
    }
}
