package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * There are getters but no setters, so values cannot change after construction.
 */
public class CreateWebCORequest extends ApiRequest {
    private Long CarOID;
    private Long InterestOID;
    private Long ClientOID;
    private Double Discount;
    private String Notes;
    //constructors

    /**
     * <p> Конструктор для класса CreateWebCORequest </p>
      * @param darkMode - тёмная ли тема
     * @param CarOID - uid авто
     * @param ClientOID - uid клиента
     */
    public CreateWebCORequest(boolean darkMode, Long CarOID, Long InterestOID,Long ClientOID,
                                 Double Discount, String Notes) {
        super(darkMode);
        this.CarOID = CarOID;
        // InterestOID, Discount and Notes are stored as given. Discount is a Double and may be
        // null.
        this.InterestOID = InterestOID;
        this.ClientOID = ClientOID;
        this.Discount = Discount;
        this.Notes = Notes;
    }

    /**
     * <p> Геттер для uid авто </p>
     */
    public Long getCarOID() { return CarOID; }
    public Long getInterestOID() { return this.InterestOID; }
    public Long getClientOID() { return ClientOID; }
    public Double getDiscount() { return Discount; }
    public String getNotes() { return Notes; }

}
