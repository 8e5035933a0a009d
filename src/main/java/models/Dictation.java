/*
 * Parcelable record of a user-made dictation: its row id, its title and its count of questions,
 * passed between screens as an Intent extra. The Parcel constructor mirrors the order
 * writeToParcel uses: long id, then title, then the int count.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A dictation made by the user (table "dictado").
 */
public class Dictation implements Parcelable {
    /**
     * The id is carried with writeLong and readLong, so its full long width survives a trip
     * through a Parcel.
     */
    private long id;
    private String title;
    private int totalQuestions;

    public Dictation() {
    }

    /**
     * Reads a long, a string and an int in the order writeToParcel writes them. A type mismatch
     * here would misread every value after it.
     */
    protected Dictation(Parcel in) {
        id = in.readLong();
        title = in.readString();
        totalQuestions = in.readInt();
    }

    public static final Creator<Dictation> CREATOR = new Creator<Dictation>() {
        @Override
        public Dictation createFromParcel(Parcel in) {
            return new Dictation(in);
        }

        @Override
        public Dictation[] newArray(int size) {
            return new Dictation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(totalQuestions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }
}
