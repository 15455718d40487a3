package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.arrays.e_2;

public final class DataInputViewModel2 extends ViewModel {
    public MutableLiveData<DataInputModel> dataInputModel;

    /**
     * A null model is rejected before it reaches the holder.
     */
    public final void setDataInputModel(DataInputModel dataInputModel) {
        if (dataInputModel == null) {
            e_2.a("dataInputModel");
            throw null;
        }
        this.dataInputModel.setValue(dataInputModel);
    }

    {
        new MutableLiveData<>();
        dataInputModel = new MutableLiveData<>();
    }

    public final MutableLiveData<DataInputModel> getDataInputModel() {
        return dataInputModel;
    }
}
