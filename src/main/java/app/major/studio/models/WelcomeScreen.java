package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Four display values for one screen: title, subtitle, an int image value and a button label,
 * fixed at construction and sent between components as a Parcelable. The Parcel constructor reads
 * title, subtitle, image and button text in the order writeToParcel writes them. Changing one side
 * without the other shifts every later field.
 */
public class WelcomeScreen implements Parcelable {

    private String title;
    private String subtitle;
    private int image;
    private String buttonText;

    public WelcomeScreen(String title, String subtitle, int image, String buttonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getImage() {
        return image;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * readInt for the image matches the writeInt in writeToParcel; a mismatch would misread every
     * string that follows.
     */
    protected WelcomeScreen(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        image = in.readInt();
        buttonText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeInt(image);
        parcel.writeString(buttonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WelcomeScreen> CREATOR = new Creator<WelcomeScreen>() {
        @Override
        public WelcomeScreen createFromParcel(Parcel in) {
            return new WelcomeScreen(in);
        }

        @Override
        public WelcomeScreen[] newArray(int size) {
            return new WelcomeScreen[size];
        }
    };
}
