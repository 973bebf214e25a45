/*
 * Builds a body with StorageOID, Articles and Notes keys; each nested Article pairs an id with a
 * quantity.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveLostSalesRequest extends ApiRequest {

  /**
   * SerializedName fixes each JSON key, so the Java fields can be renamed without changing the
   * keys written.
   */
  @SerializedName("StorageOID")
  private Long storageOID;
  @SerializedName("Articles")
  private List<Article> articles;
  @SerializedName("Notes")
  private String notes;

  public SaveLostSalesRequest(boolean darkMode,Long storageOID, List<Article> articles, String notes) {
    super(darkMode);
    this.storageOID = storageOID;
    this.articles = articles;
    this.notes = notes;
  }

  /**
   * Private fields with no setters, so an Article keeps its id and quantity from construction.
   */
  public static class Article {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Quantity")
    private Double quantity;

    public Article(Long oid, Double quantity) {
      this.oid = oid;
      this.quantity = quantity;
    }

  }
}
