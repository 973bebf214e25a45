/*
 * Describes a table sent by the server: "settings" holds column definitions and view options,
 * "values" holds the rows, and "columnKeyName" names a key field. Each row is a map from field
 * name to JsonPrimitive, so every cell keeps its JSON type (string, number or boolean) until a
 * caller converts it.
 */
package app.major.studio.api.response;

import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class LidDynamicList {

	@SerializedName("settings")
	private Settings settings;

	/**
	 * One map per row. Gson leaves this null when "values" is absent and gives an empty list for
	 * an empty array.
	 */
	@SerializedName("values")
	private List<HashMap<String, JsonPrimitive>> values = null;

	public Settings getSettings() {
		return settings;
	}

	public List<HashMap<String, JsonPrimitive>> getValues() {
		return values;
	}

	public String getColumnKeyName() {
		return columnKeyName;
	}

	@SerializedName("columnKeyName")
	private String columnKeyName;

	public static class Settings {
		@SerializedName("columns")
		private List<Column> columns = null;
		@SerializedName("view")
		private View view;

		public List<Column> getColumns() {
			return columns;
		}

		public View getView() {
			return view;
		}

		/**
		 * Every attribute is a String, including width and the index fields, so callers must parse
		 * any numbers themselves.
		 */
		public static class Column {
			@SerializedName("fieldName")
			private String fieldName;
			@SerializedName("caption")
			private String caption;
			@SerializedName("width")
			private String width;
			@SerializedName("sortIndex")
			private String sortIndex;
			@SerializedName("groupIndex")
			private String groupIndex;
			@SerializedName("alignment")
			private String alignment;

			public String getFieldName() {
				return fieldName;
			}

			public String getCaption() {
				return caption;
			}

			public String getWidth() {
				return width;
			}

			public String getSortIndex() {
				return sortIndex;
			}

			public String getGroupIndex() {
				return groupIndex;
			}

			public String getAlignment() {
				return alignment;
			}
		}

		/**
		 * View options, which are also kept as raw strings.
		 */
		public static class View {
			@SerializedName("groupByBox")
			private String groupByBox;
			@SerializedName("header")
			private String header;
			@SerializedName("width")
			private String width;

			public String getGroupByBox() {
				return groupByBox;
			}

			public String getHeader() {
				return header;
			}

			public String getWidth() {
				return width;
			}
		}
	}
}
