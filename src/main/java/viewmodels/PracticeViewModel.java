/*
 * Keeps the list of answers for the current game in a ViewModel, so the list outlives a
 * configuration change and can be observed through LiveData.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import models.Answer;

/**
 * Holds the answers of the game being played.
 */
public class PracticeViewModel extends ViewModel {

    private final MutableLiveData<ArrayList<Answer>> questions = new MutableLiveData<>();

    /**
     * setValue must run on the main thread; observers receive this list object itself.
     */
    public void loadQuestions(ArrayList<Answer> list) {
        questions.setValue(list);
    }

    public LiveData<ArrayList<Answer>> getQuestions() {
        return questions;
    }
}
