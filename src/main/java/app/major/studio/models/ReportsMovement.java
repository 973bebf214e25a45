/*
 * Holds one stock movement row read from JSON through Gson and turns it into display strings for a
 * report list. The nested Article, Move, StorageFromTo and Attachment objects carry the raw parts,
 * and the outer getters reach into them. Because of that, getOid, getId, getMoveId, getTitle,
 * getArticleId, getArticleName, getSubtitle and getDate need article or move to be non-null.
 * Quantity and price text is assembled with a StringBuilder. getStorages and isShowAttachment
 * check for missing parts before using them.
 */
package app.major.studio.models;

import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Locale;

public class ReportsMovement {

    /**
     * Non-static inner class for the moved article; its measure unit is appended after quantities
     * and prices.
     */
    public class Article {

        @SerializedName("ID")
        public Integer id;
        @SerializedName("MeasureUnit")
        public String measureUnit;
        @SerializedName("Name")
        public String name;
        @SerializedName("OID")
        public Long oid;

        public Long getOid() {
            return oid;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }
    }

    /**
     * Movement header: its OID and ID back getOid and getId, its type becomes the subtitle, and
     * its receive date the date line.
     */
    public class Move {

        @SerializedName("OID")
        public Long oid;
        @SerializedName("ID")
        public Integer id;
        @SerializedName("Type")
        public String type;
        @SerializedName("ReceiveDate")
        public String receiveDate;
        @SerializedName("Color")
        public String color;

        public Long getOid() {
            return oid;
        }

        public Integer getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * One end of the movement; the same shape serves both storageFrom and storageTo.
     */
    public class StorageFromTo {

        @SerializedName("Name")
        public String name;
        @SerializedName("OID")
        public Long oid;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Only the status id is read; isShowAttachment and isAttachmentGreen interpret it.
     */
    public static class Attachment {

        @SerializedName("StatusID")
        private Integer statusId;

        public Integer getStatusId() {
            return statusId;
        }
    }

    @SerializedName("Article")
    public Article article;
    @SerializedName("Attachment")
    public Attachment attachment;
    @SerializedName("Move")
    public Move move;
    @SerializedName("StorageFrom")
    public StorageFromTo storageFrom;
    @SerializedName("StorageTo")
    public StorageFromTo storageTo;
    @SerializedName("Price")
    public Float price;
    @SerializedName("Summ")
    public Float sum;
    @SerializedName("Value")
    public Float value;
    @SerializedName("UnitPrice")
    public Float unitPrice;
    @SerializedName("Difference")
    public String difference;
    @SerializedName("Color")
    public String color;
    @SerializedName("DiscountPerc")
    public Float discountPerc;
    @SerializedName("IsNeedShowDifference")
    public Boolean isNeedShowDifference;

    /**
     * Unboxes move.oid to long, so move and its oid must both be set.
     */
    public long getOid() {
        return this.move.getOid();
    }

    /**
     * Same unboxing as getOid, applied to move.id.
     */
    public long getId() {
        return this.move.getId();
    }

    public String getTitle() {
        return this.article.getName();
    }

    /**
     * Converts the Integer to a decimal string; article and its id must be non-null.
     */
    public String getArticleId() {
        return this.article.getId().toString();
    }

    public String getArticleName() {
        return this.article.getName();
    }

    public String getSubtitle() {
        return this.move.getType();
    }

    /**
     * Parses the full receive date and reformats it as day, month and time; a date that fails to
     * parse yields null instead of an exception.
     */
    public String getDate() {
        try {
            return DateUtils.formatToDayMonthTime(DateUtils.parseFullDate(this.move.getReceiveDate()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Joins the two storage names with " > " and skips a side that is null or has an empty name.
     * Example: from "Main" and to "Bar" give "Main > Bar"; only to "Bar" gives "Bar"; neither
     * gives "".
     */
    public String getStorages() {
        StringBuilder builder = new StringBuilder();

        if (this.storageFrom != null && !StringUtils.isEmpty(this.storageFrom.getName())) {
            builder.append(this.storageFrom.getName());
        }

        if (this.storageTo != null && !StringUtils.isEmpty(this.storageTo.getName())) {
            // The separator goes only between two names, so a lone destination gets no leading
            // arrow.
            if (builder.length() > 0) {
                builder.append(" > ");
            }

            builder.append(this.storageTo.getName());
        }

        return builder.toString();
    }

    /**
     * Builds the quantity, then the unit price. Example: value 2.5, price 100 and measure unit
     * "KG" give "<formatted 2.5> kg (<formatted 100>₽ / kg)". With value null, the same price
     * gives "<formatted 100>₽ / kg" without brackets. With both null the result is "".
     */
    public String getValueWithPrice() {
        StringBuilder builder = new StringBuilder();

        // The quantity block is gated on value. The unit follows only when article has a
        // non-empty measure unit.
        if (this.value != null) {
            // Fractional values are shown as is, whole values without decimals
            builder.append(StringUtils.formatNumberWithSpaces(this.value - value.intValue() != 0 ? (double) this.value : this.value.intValue()));
            if (this.article != null && !StringUtils.isEmpty(this.article.getMeasureUnit())) {
                builder.append(" ");
                builder.append(this.article.getMeasureUnit().toLowerCase(Locale.ROOT));
            }
        }

        if (this.price != null) {
            // The brackets set the price apart from the quantity, so they are used only when
            // something was already written.
            boolean isNeedBrackets = builder.length() > 0;

            if (isNeedBrackets) {
                builder.append(" (");
            }

            builder.append(StringUtils.formatPrice(this.price));
            builder.append("₽");

            if (article != null && !StringUtils.isEmpty(article.getMeasureUnit())) {
                builder.append(" / ");
                builder.append(article.getMeasureUnit().toLowerCase());
            }

            if (isNeedBrackets) {
                builder.append(")");
            }
        }

        return builder.toString();
    }

    /**
     * Same layout as getValueWithPrice, with the total sum in front instead of the quantity.
     * Example: sum 300, price 100 and unit "Kg" give "<formatted 300>₽ (<formatted 100>₽ / kg)";
     * with sum null only the price part remains.
     */
    public String getPrice() {
        StringBuilder builder = new StringBuilder();

        if (this.sum != null) {
            builder.append(StringUtils.formatPrice(this.sum));
            builder.append("₽");
        }

        if (this.price != null) {
            boolean isNeedBrackets = builder.length() > 0;

            if (isNeedBrackets) {
                builder.append(" (");
            }

            builder.append(StringUtils.formatPrice(this.price));
            builder.append("₽");

            if (article != null && !StringUtils.isEmpty(article.getMeasureUnit())) {
                builder.append(" / ");
                builder.append(article.getMeasureUnit().toLowerCase());
            }

            if (isNeedBrackets) {
                builder.append(")");
            }
        }

        return builder.toString();
    }

    public String getChange() {
        return this.difference;
    }

    /**
     * A null from JSON counts as false.
     */
    public boolean isNeedShowDifference() {
        return this.isNeedShowDifference != null && this.isNeedShowDifference;
    }

    public String getChangeColor() {
        return this.color;
    }

    public Integer getMoveId() {
        return this.move.getId();
    }

    /**
     * True only for status 1 or 2; a missing attachment, a null status or any other code returns
     * false.
     */
    public boolean isShowAttachment() {
        return this.attachment != null && this.attachment.getStatusId() != null && (this.attachment.getStatusId() == 1 || this.attachment.getStatusId() == 2);

    }

    /**
     * Has no null checks, so call it only after isShowAttachment has returned true; status 1 is
     * green and 2 is the other shown state.
     */
    public boolean isAttachmentGreen() {
        return this.attachment.getStatusId() == 1;
    }
}
