/*
 * Parcelable word entry for a dictation game: the expected word, its level, the user's typed
 * answer and, in a custom game, the linked Question. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. That shared order is what lets an Answer cross
 * screens inside an Intent.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A word to be dictated, with what the user typed for it. In a custom game the question carries
 * the word's recording.
 */
public class Answer implements Parcelable {
    private int id;
    private String word;
    private int level;
    /**
     * Starts as an empty string rather than null, so an Answer the user never filled in carries
     * "".
     */
    private String userAnswer = "";
    private Question question;

    public Answer() {
    }

    /**
     * The read order must match writeToParcel field for field; reordering either side shifts every
     * later value.
     */
    protected Answer(Parcel in) {
        id = in.readInt();
        word = in.readString();
        level = in.readInt();
        userAnswer = in.readString();
        // The Question is nested as its own Parcelable and loaded with its class loader; a null
        // question is written and read back as null.
        question = in.readParcelable(Question.class.getClassLoader());
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(word);
        dest.writeInt(level);
        dest.writeString(userAnswer);
        dest.writeParcelable(question, flags);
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

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
