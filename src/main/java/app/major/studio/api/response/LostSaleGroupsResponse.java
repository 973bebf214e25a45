/*
 * A group of lost-sale types, each holding a list of LostSale articles. Its methods replace one
 * article with an edited copy in place.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LostSaleGroupsResponse {

	@SerializedName("GroupOID")
	private Long groupOID;
	@SerializedName("GroupName")
	private String groupName;
	@SerializedName("Type")
	private List<LostSaleType> types;

	public Long getGroupOID() {
		return groupOID;
	}

	public String getGroupName() {
		return groupName;
	}

	public List<LostSaleType> getTypes() {
		return types;
	}

	public static class LostSaleType {

		@SerializedName("OID")
		private Long oid;
		@SerializedName("Name")
		private String name;
		@SerializedName("Article")
		private List<LostSale> lostSales;


		public Long getOid() {
			return oid;
		}

		public String getName() {
			return name;
		}

		public List<LostSale> getLostSales() {
			return lostSales;
		}

		/**
		 * Scans by index and replaces the first entry whose oid equals the item's, then returns
		 * true. For example, with entries of oid 5 and 7, an item with oid 7 replaces index 1.
		 * Returns false when no oid matches.
		 */
		public boolean changeItem(LostSale item) {
			for (int i = 0; i < getLostSales().size(); i++) {
				LostSale armat = getLostSales().get(i);
				if (armat.getOid().equals(item.getOid())) {
					getLostSales().set(i, item);
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Tries each type in order and stops at the first replacement, so only one entry changes even
	 * if the oid appears in several types.
	 */
	public boolean changeItem(LostSale item) {
		for (LostSaleType type : getTypes()) {
			if (type.changeItem(item)) return true;
		}
		return false;
	}
}
