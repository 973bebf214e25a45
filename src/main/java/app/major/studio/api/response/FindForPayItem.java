/*
 * Holds a document number, a phone, an email and a sum, either decoded by Gson or built with the
 * constructor.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class FindForPayItem {
    /**
     * With alternate, Gson fills docNo from "OrderNo" when "DocNo" is missing, and summ likewise
     * from "SummReserve". If both keys appear, the last one in the JSON wins.
     */
    @SerializedName(value = "DocNo", alternate = "OrderNo")
    private String docNo;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Email")
    private String email;
    /**
     * A primitive double, so a missing key leaves 0.0.
     */
    @SerializedName(value="Summ", alternate="SummReserve")
    private double summ;

    public FindForPayItem(String docNo, String phone, String email, double summ) {
        this.docNo = docNo;
        this.phone = phone;
        this.email = email;
        this.summ = summ;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public double getSumm() {
        return summ;
    }
}
