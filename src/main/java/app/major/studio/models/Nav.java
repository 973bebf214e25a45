/*
 * Paging metadata from the server, with a page count derived from it.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Nav {

    @SerializedName("TotalItems")
    private Integer totalItems;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("CurrentPage")
    private Integer currentPage;

    public Integer getTotalItems() {
        return totalItems;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Ceiling division: 45 items with page size 20 gives (45 + 19) / 20 = 3. Returns null if
     * either value is missing, and a page size of zero throws ArithmeticException.
     */
    public Integer getPageCount() {
        if (this.totalItems != null && this.pageSize != null) {
            return (totalItems + pageSize - 1) / pageSize;
        } else {
            return null;
        }
    }
}
