/*
 * Plain holder for one stored answer row of a test. It pairs the typed text with the generated
 * text and an int correctness flag. Unlike the other models it is not Parcelable, so it cannot be
 * put into an Intent as it is.
 */
package models;

/**
 * One saved answer of a test (table "prueba_detalles"); isCorrect is 1 or 0.
 */
public class RespuestaGuardada {
    private int id;
    private int testId;
    private String writtenText;
    private String generatedText;
    /**
     * An int rather than a boolean, matching the escorrecto INTEGER column.
     */
    private int isCorrect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public String getWrittenText() {
        return writtenText;
    }

    public void setWrittenText(String writtenText) {
        this.writtenText = writtenText;
    }

    public String getGeneratedText() {
        return generatedText;
    }

    public void setGeneratedText(String generatedText) {
        this.generatedText = generatedText;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }
}
