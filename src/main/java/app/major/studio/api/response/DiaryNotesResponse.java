package app.major.studio.api.response;

import app.major.studio.models.DiaryNote;
import app.major.studio.models.Nav;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of diary notes from Items, with its Nav block. Both are null when absent.
 */
public class DiaryNotesResponse {

    @SerializedName("Nav")
    private Nav nav;

    @SerializedName("Items")
    private List<DiaryNote> diaryNotes;

    public List<DiaryNote> getDiaryNotes() {
        return diaryNotes;
    }

    public Nav getNav() {
        return nav;
    }
}
