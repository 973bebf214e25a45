package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class CreateNoteRequest extends ApiRequest {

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
     * конструктор для класса CreateNoteRequest
     * @param darkMode - Тёмная ли тема
     * @param TypeOID - Тип заметки
     * @param Text - текст заметки
     * @param DateTime - дата заметки
     * @param ActivityOID - OID Лида
     * @param AuthorOID - OID сотрудника
     */
    public CreateNoteRequest(boolean darkMode, Long TypeOID, String Text, String DateTime, Long ActivityOID, Long AuthorOID) {
        super(darkMode);
        // Every argument is stored as given and null is accepted for each. DateTime is a string
        // whose format is not checked here.
        this.typeOID = TypeOID;
        this.text = Text;
        this.dateTime = DateTime;
        this.activityOID = ActivityOID;
        this.authorOID = AuthorOID;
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
