/*
 * Builds a body holding a storage, a date, two article lists and a note. Each nested Article
 * writes its id twice, under OID and under ID, together with its amount.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveProductsRequest extends ApiRequest {

    @SerializedName("StorageOID")
    private Long storageOID;
    @SerializedName("Date")
    private String date;
    @SerializedName("Articles")
    private List<Article> articles;
    @SerializedName("OtherArticles")
    private List<Article> otherArticles;
    /**
     * The field is called notes, but the JSON key is Note, singular; the SerializedName value is
     * the key that gets written.
     */
    @SerializedName("Note")
    private String notes;

    /**
     * Both lists are stored by reference, and nothing here checks them for null.
     */
    public SaveProductsRequest(boolean darkMode,Long storageOID, String date,List<Article> articles, List<Article> otherArticles, String notes) {
        super(darkMode);

        this.storageOID = storageOID;
        this.date = date;
        this.articles = articles;
        this.otherArticles = otherArticles;
        this.notes = notes;
    }

    public static class Article {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("ID")
        private Long id;
        /**
         * quantity is written under the key Amount.
         */
        @SerializedName("Amount")
        private Double quantity;

        /**
         * Copies oid into id as well, so a new Article starts with equal OID and ID. For example,
         * Article(12L, 3.5) gives OID 12, ID 12 and Amount 3.5. setId or setOid can make them
         * differ later.
         */
        public Article(Long oid, Double quantity) {
            this.oid = oid;
            this.id = oid;
            this.quantity = quantity;
        }

        public Long getOid() {
            return oid;
        }

        public void setOid(Long oid) {
            this.oid = oid;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }
    }
}
