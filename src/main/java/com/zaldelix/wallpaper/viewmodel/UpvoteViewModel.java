/*
 * Publishes the latest upvote change, an item id and its new state, for observers to act on.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.api.models.UpvoteModel;

public class UpvoteViewModel extends AndroidViewModel {

    private MutableLiveData<UpvoteModel> id = new MutableLiveData<>();

    public UpvoteViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<UpvoteModel> getId() {
        return id;
    }

    public void upvote(int id, boolean isClick) {
        UpvoteModel upvoteModel = new UpvoteModel();
        upvoteModel.id = id;
        // The stored state is the inverse of isClick: upvote(7, true) publishes id 7 with upvote
        // false, and upvote(7, false) publishes upvote true.
        upvoteModel.upvote = !isClick;
        this.id.setValue(upvoteModel);
    }
}
