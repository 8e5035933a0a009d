/*
 * Parcelable result of one graded test: the counts of correct and incorrect answers, a float
 * score, a date string and the difficulty level. The fields are written and read in one fixed
 * order (id, both counts, score, date, level), so the object can travel between screens in an
 * Intent.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A graded test (table "prueba"): its counts, stars from 0 to 5, date and difficulty level.
 */
public class Prueba implements Parcelable {
    private int id;
    private int correctCount;
    private int incorrectCount;
    /**
     * Carried with writeFloat and readFloat, so a fraction such as 3.75 comes back unchanged after
     * a round trip.
     */
    private float score;
    /**
     * The date is kept as plain text, matching the fecha TEXT column; no parsing or format check
     * happens here.
     */
    private String date;
    private int level;

    public Prueba() {
    }

    /**
     * Each read takes the next value writeToParcel wrote. Swapping the two int counts in only one
     * method would silently exchange correct and incorrect.
     */
    protected Prueba(Parcel in) {
        id = in.readInt();
        correctCount = in.readInt();
        incorrectCount = in.readInt();
        score = in.readFloat();
        date = in.readString();
        level = in.readInt();
    }

    public static final Creator<Prueba> CREATOR = new Creator<Prueba>() {
        @Override
        public Prueba createFromParcel(Parcel in) {
            return new Prueba(in);
        }

        @Override
        public Prueba[] newArray(int size) {
            return new Prueba[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(correctCount);
        dest.writeInt(incorrectCount);
        dest.writeFloat(score);
        dest.writeString(date);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public int getIncorrectCount() {
        return incorrectCount;
    }

    public void setIncorrectCount(int incorrectCount) {
        this.incorrectCount = incorrectCount;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
