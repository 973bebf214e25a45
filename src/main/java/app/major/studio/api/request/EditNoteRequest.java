package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Has the same fields as CreateNoteRequest plus the OID of the note being edited. All values are
 * stored as given, nulls included.
 */
public class EditNoteRequest extends ApiRequest {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("TypeOID")
    private Long typeOID;
    @SerializedName("Text")
    private String text;
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("ActivityOID")
    private Long activityOID;
    @SerializedName("AuthorOID")
    private Long authorOID;

    /**
     * конструктор для класса EditNoteRequest
     * @param darkMode - Тёмная ли тема
     * @param OID - OID заметки которую редактируем
     * @param TypeOID - Тип заметки
     * @param Text - текст заметки
     * @param DateTime - дата заметки
     * @param ActivityOID - OID Лида
     * @param AuthorOID - OID сотрудника
     */
    public EditNoteRequest(boolean darkMode, Long OID, Long TypeOID, String Text, String DateTime, Long ActivityOID, Long AuthorOID) {
        // The constructor does not check that OID is set. A null OID is stored like any other
        // value.
        super(darkMode);
        this.oid = OID;
        this.typeOID = TypeOID;
        this.text = Text;
        this.dateTime = DateTime;
        this.activityOID = ActivityOID;
        this.authorOID = AuthorOID;
    }

    /**
     * OID заметки которую редактируем
     * @return
     */
    public Long getOid() {
        return oid;
    }

    public void setOid(Long OID) {
        this.oid = OID;
    }
    /**
     * Тип заметки
     * @return
     */
    public Long getTypeOID() {
        return typeOID;
    }

    public void setTypeOID(Long TypeOID) {
        this.typeOID = TypeOID;
    }

    /**
     * текст заметки
     * @return
     */
    public String getText() {
        return text;
    }

    public void setText(String Text) {
        this.text = Text;
    }

    /**
     * дата заметки
     * @return
     */
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String DateTime) {
        this.dateTime = DateTime;
    }

    /**
     * OID Лида
     * @return
     */
    public Long getActivityOID() {
        return activityOID;
    }

    public void setActivityOID(Long ActivityOID) {
        this.activityOID = ActivityOID;
    }

    /**
     * OID сотрудника
     * @return
     */
    public Long getAuthorOID() {
        return authorOID;
    }

    public void setAuthorOID(Long AuthorOID) {
        this.authorOID = AuthorOID;
    }
}
