package app.major.studio.models;

/**
 * Theme of a trainee's diary note, from the BeginnerEventType dictionary. It has the same keys as
 * Activity; the dictionary screen reads the oid as getOid, the note as getOID.
 */
public class Type extends Activity {

    public Long getOid() {
        return getOID();
    }
}
