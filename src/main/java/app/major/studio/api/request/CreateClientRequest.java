/*
 * Builds a client record step by step. The constructor sets only the person type; setters fill the
 * personal fields (name, last name, patronymic, gender) or the company fields (company name, OGRN,
 * OGRN date, INN, KPP), plus email and a single phone. Fields never set stay null, and Gender
 * stays 0.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CreateClientRequest extends ApiRequest {

    private String Email;
    private String FullName;
    private String LastName;
    private String Name;
    private String Petronimic;
    private String OGRN;
    private String OGRNDate;
    private String INN;
    private String KPP;
    private int Gender;
    private int PersonType;

    private Phone Phone;

    public CreateClientRequest(boolean darkMode, int personType) {
        super(darkMode);

        PersonType = personType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Each call replaces any earlier phone with a new Phone built from the three values.
     */
    public void setPhone(String val, Boolean isOwner, String notes) {
        Phone = new Phone(val, isOwner, notes);
    }

    public void setPersonType(int personType) {
        PersonType = personType;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    /**
     * The value is stored in the field spelled Petronimic.
     */
    public void setPatronymic(String patronymic) {
        Petronimic = patronymic;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    /**
     * The company name goes into FullName.
     */
    public void setCompanyName(String companyName) {
        FullName = companyName;
    }

    public void setOGRN(String ogrn) {
        OGRN = ogrn;
    }

    public void setKPP(String kpp) {
        KPP = kpp;
    }

    public void setOGRNDate(String ogrnDate) {
        OGRNDate = ogrnDate;
    }

    public void setINN(String inn) {
        INN = inn;
    }

    /**
     * Private, so callers reach it only through setPhone; its getters return the stored values.
     */
    private static class Phone {
        private String Val;
        private Boolean IsOwner;
        private String Notes;

        public Phone(String val, Boolean isOwner, String notes) {
            Val = val;
            IsOwner = isOwner;
            Notes = notes;
        }

        public String getVal() {
            return Val;
        }

        public Boolean getIsOwner() {
            return IsOwner;
        }

        public String getNotes() {
            return Notes;
        }
    }
}
