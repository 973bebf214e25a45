/*
 * Models the body-inspection tree that Gson fills from JSON: a category holds ordered steps, each
 * step holds parts, and each part may hold photos. CarBodyCategory and Part both implement the
 * CarBodyListItem marker, so they can sit in one list alongside CarBodyNote entries. Part turns
 * its nullable Boolean flags into plain booleans that read null as false. Its isFitsFilter matches
 * a part against the type strings defined in CarBodyFilter.Type. Photo is Parcelable and carries
 * only its URL, so it can be passed between Android components.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarBodyCategory implements CarBodyListItem {

    @SerializedName("ViewOID")
    Long oid;

    @SerializedName("ViewName")
    String name;

    @SerializedName("SortOrder")
    Integer sortOrder;

    /**
     * Stays null when the JSON has no Steps key, so callers must null-check before iterating.
     */
    @SerializedName("Steps")
    ArrayList<Step> steps = null;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the field itself, so changes made to this list show up in the category.
     */
    public ArrayList<Step> getSteps() {
        return steps;
    }



    /**
     * One step of a category; unlike its parent and its parts, it does not implement
     * CarBodyListItem.
     */
    public static class Step {

        @SerializedName("StepOID")
        Long oid;

        @SerializedName("StepName")
        String name;

        @SerializedName("SortOrder")
        Integer sortOrder;

        /**
         * Null when the JSON omits Parts, the same as steps above.
         */
        @SerializedName("Parts")
        ArrayList<Part> parts = null;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public Integer getSortOrder() {
            return sortOrder;
        }

        public ArrayList<Part> getParts() {
            return parts;
        }


        public static class Part implements CarBodyListItem {

            @SerializedName("PartOID")
            Long oid;

            @SerializedName("PartName")
            String title;

            @SerializedName("RequiredPaint")
            Boolean requiredPaint;

            @SerializedName("RequiredChange")
            Boolean requiredChange;

            @SerializedName("SortOrder")
            Integer sortOrder;

            @SerializedName("RepairOID")
            Long repairOid;

            @SerializedName("IsPaint")
            Boolean painted;

            @SerializedName("IsChange")
            Boolean changed;

            @SerializedName("RepairPrice")
            Integer repairPrice;

            @SerializedName("LKP")
            Double lkp;

            @SerializedName("Notes")
            String notes;

            @SerializedName("IsNeedAgreeRepair")
            Boolean needAgreeRepair;

            @SerializedName("IsDefectFixed")
            Boolean defectFixed;

            @SerializedName("IsNeedLKP")
            Boolean needLkp;

            @SerializedName("DefectInfo")
            String defectInfo;

            @SerializedName("PhotoCount")
            Integer photoCount;

            @SerializedName("Photo")
            ArrayList<Photo> photos;

            @SerializedName("NotesOfRepair")
            String notesOfRepair;

            @SerializedName("IsExistsFinalStep")
            Boolean isExistsFinalStep;

            public Long getOid() {
                return oid;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Adds the value in parentheses to the current title, e.g. "Hood" and "left" give
             * "Hood (left)"; each call appends again, so two calls stack two suffixes.
             */
            public void appendTitle(String value) {
                this.title += " (" + value + ")";
            }

            /**
             * The boolean getters of this class read a missing (null) JSON flag as false, so they
             * never throw on unboxing.
             */
            public boolean isRequiredPaint() {
                return requiredPaint != null && requiredPaint;
            }

            public boolean isRequiredChange() {
                return requiredChange != null && requiredChange;
            }

            public Integer getSortOrder() {
                return sortOrder;
            }

            public Long getRepairOid() {
                return repairOid;
            }

            public boolean isPainted() {
                return painted != null && painted;
            }

            public boolean isChanged() {
                return changed != null && changed;
            }

            public Integer getRepairPrice() {
                return repairPrice;
            }

            public Double getLkp() {
                return lkp;
            }

            public String getNotes() {
                return notes;
            }

            public boolean isNeedAgreeRepair() {
                return needAgreeRepair != null && needAgreeRepair;
            }

            public boolean isDefectFixed() {
                return defectFixed != null && defectFixed;
            }

            public boolean isNeedLkp() {
                return needLkp != null && needLkp;
            }

            public String getDefectInfo() {
                return defectInfo;
            }

            /**
             * True only when the server count is above zero and the list is non-empty; e.g.
             * photoCount 3 with photos null, or two photos with photoCount 0, both give false.
             */
            public boolean hasPhotos() {
                return photoCount != null && photoCount > 0 && photos != null && !photos.isEmpty();
            }

            public Integer getPhotoCount() {
                return photoCount;
            }

            /**
             * May be null even when getPhotoCount is positive; check hasPhotos first.
             */
            public ArrayList<Photo> getPhotos() {
                return photos;
            }

            public String getNotesOfRepair() {
                return notesOfRepair;
            }

            public boolean getExistsFinalStep() {
                return isExistsFinalStep != null && isExistsFinalStep;
            }

            /**
             * filter must be non-null, because a switch on a null String throws
             * NullPointerException. It is expected to hold one of the CarBodyFilter.Type strings.
             * For example, PAINTED with IsPaint null gives false, and NOT_PAINTED with IsPaint
             * null gives true.
             */
            public boolean isFitsFilter(String filter) {
                switch (filter) {
                    case CarBodyFilter.Type.PAINTED:
                        return isPainted();
                    case CarBodyFilter.Type.NOT_PAINTED:
                        return !isPainted();
                    case CarBodyFilter.Type.CHANGED:
                        return isChanged();
                    case CarBodyFilter.Type.HAS_DEFECT:
                        // A defect counts only when DefectInfo is non-null and non-empty; an empty
                        // string means no defect.
                        return getDefectInfo() != null && !getDefectInfo().isEmpty();
                    default:
                        // Any string outside the four handled types matches no part.
                        return false;
                }
            }

            public static class Photo implements Parcelable {

                @SerializedName("WebUrl")
                String url;

                public Photo() {}

                /**
                 * Reads the URL back in the same single-field order that writeToParcel uses.
                 */
                protected Photo(Parcel in) {
                    url = in.readString();
                }

                public String getUrl() {
                    return url;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // Only the URL is written, since a Photo has no other state to restore.
                    parcel.writeString(url);
                }

                public static final Creator<Photo> CREATOR = new Creator<Photo>() {
                    @Override
                    public Photo createFromParcel(Parcel in) {
                        return new Photo(in);
                    }

                    @Override
                    public Photo[] newArray(int size) {
                        return new Photo[size];
                    }
                };
            }
        }
    }
}
