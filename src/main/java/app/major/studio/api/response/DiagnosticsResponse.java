/*
 * Holds a group of diagnostic questions that Gson decodes through the SerializedName keys, and
 * lets the group and its questions pass between Android components as Parcelables. A group carries
 * a list of QuestionList entries. The group and each entry both implement DiagnosticsItem, so one
 * list can mix them: getType returns HEADER_ITEM for the group and SIMPLE_ITEM for each question.
 * writeToParcel and the Parcel constructors use the same fixed field order, so a new field must be
 * written and read at the same position in both.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.major.studio.models.DiagnosticsItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticsResponse implements Parcelable, DiagnosticsItem {

    @SerializedName("QuestionGroup")
    private String questionGroup;
    @SerializedName("QuestionList")
    private List<QuestionList> questionList;
    @SerializedName("SortOrder")
    private int sortOrder;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public DiagnosticsResponse(String questionGroup, List<QuestionList> questionList, int sortOrder) {
        this.questionGroup = questionGroup;
        this.questionList = questionList;
        this.sortOrder = sortOrder;
    }

    public String getQuestionGroup() {
        return questionGroup;
    }

    /**
     * Replaces the whole question list while the group name and sort order stay as they are.
     */
    public void setQuestionList(List<QuestionList> questionList) {
        this.questionList = questionList;
    }

    public List<QuestionList> getQuestionList() {
        return questionList;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(questionGroup);
        // writeList writes each element through writeValue, so every QuestionList is stored with
        // its class and read back through its CREATOR.
        parcel.writeList(questionList);
        parcel.writeInt(sortOrder);
    }

    /**
     * Leaves every field at null or 0. Gson can use this no-argument constructor to create the
     * object before filling the fields.
     */
    public DiagnosticsResponse() {
    }

    protected DiagnosticsResponse(Parcel in) {
        this.questionGroup = in.readString();
        // readList adds into an existing list, so an empty ArrayList must exist first; if the
        // field were left null, the read would fail.
        this.questionList = new ArrayList<>();
        // Passing the QuestionList class loader lets the Parcel find that class when it rebuilds
        // the entries.
        in.readList(this.questionList, DiagnosticsResponse.QuestionList.class.getClassLoader());
        this.sortOrder = in.readInt();
    }

    public static final Parcelable.Creator<DiagnosticsResponse> CREATOR = new Parcelable.Creator<DiagnosticsResponse>() {
        @Override
        public DiagnosticsResponse createFromParcel(Parcel source) {
            return new DiagnosticsResponse(source);
        }

        @Override
        public DiagnosticsResponse[] newArray(int size) {
            return new DiagnosticsResponse[size];
        }
    };

    /**
     * Marks the group as the header row among DiagnosticsItem entries; each question reports
     * SIMPLE_ITEM instead.
     */
    @Override
    public int getType() {
        return HEADER_ITEM;
    }

    /**
     * One question with its answer, answer id, comment, group index and position values, each
     * taken from its own JSON key.
     */
    public static class QuestionList implements Parcelable, DiagnosticsItem {
        @SerializedName("Question")
        private String question;
        @SerializedName("SortOrder")
        private int sortOrder;
        @SerializedName("Answer")
        private String answer;
        @SerializedName("GroupIndex")
        private String groupIndex;
        @SerializedName("NumInGroup")
        private String numInGroup;
        @SerializedName("AnswerID")
        private Long answerID;
        @SerializedName("Comment")
        private String comment;

        public String getGroupIndex() {
            return groupIndex;
        }

        public String getNumInGroup() {
            return numInGroup;
        }

        public String getComment() {
            return comment;
        }

        public String getAnswer() {
            return answer;
        }

        public Long getAnswerID() {
            return answerID;
        }

        public String getQuestion() {
            return question;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public QuestionList() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeInt(this.sortOrder);
            dest.writeString(this.answer);
            dest.writeString(this.groupIndex);
            dest.writeString(this.numInGroup);
            // answerID is a boxed Long that may be null, so writeValue is used; writeLong cannot
            // hold null.
            dest.writeValue(this.answerID);
            dest.writeString(this.comment);
        }

        protected QuestionList(Parcel in) {
            this.question = in.readString();
            this.sortOrder = in.readInt();
            this.answer = in.readString();
            this.groupIndex = in.readString();
            this.numInGroup = in.readString();
            // Must stay at the same position as the writeValue call in writeToParcel, or the cast
            // to Long fails or picks up the wrong field.
            this.answerID = (Long) in.readValue(Long.class.getClassLoader());
            this.comment = in.readString();
        }

        public static final Parcelable.Creator<QuestionList> CREATOR = new Parcelable.Creator<QuestionList>() {
            @Override
            public QuestionList createFromParcel(Parcel source) {
                return new QuestionList(source);
            }

            @Override
            public QuestionList[] newArray(int size) {
                return new QuestionList[size];
            }
        };

        @Override
        public int getType() {
            return SIMPLE_ITEM;
        }
    }
}
