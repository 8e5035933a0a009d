/*
 * Parcelable row of the questions table: the word, the id of its dictation and the file path of
 * its recording. It travels nested inside an Answer. Its parcel order (int id, long dictation id,
 * description, path) must therefore stay the same in the constructor and in writeToParcel.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One word of a dictation (table "preguntas") with the path of its recording.
 */
public class Question implements Parcelable {
    private int id;
    /**
     * Typed long to match Dictation's long id, which it refers to.
     */
    private long dictationId;
    private String description;
    /**
     * Null for a word saved without a recording; writeString and readString carry the null through
     * unchanged.
     */
    private String path;

    public Question() {
    }

    /**
     * Reads the same four values in the same order writeToParcel writes them.
     */
    protected Question(Parcel in) {
        id = in.readInt();
        dictationId = in.readLong();
        description = in.readString();
        path = in.readString();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(dictationId);
        dest.writeString(description);
        dest.writeString(path);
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

    public long getDictationId() {
        return dictationId;
    }

    public void setDictationId(long dictationId) {
        this.dictationId = dictationId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
