/*
 * Holds the current DataInputModel in a MutableLiveData, so observers of getDataInputModel see
 * each value passed to setDataInputModel; a null argument throws before anything is set.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DataInputViewModel2 extends ViewModel {
    public MutableLiveData<DataInputModel> dataInputModel;

    public final void setDataInputModel(DataInputModel dataInputModel) {
        if (dataInputModel == null) {
            Intrinsics.checkNotNullParameter(dataInputModel, "dataInputModel");
            throw null;
        }
        this.dataInputModel.setValue(dataInputModel);
    }

    {
        dataInputModel = new MutableLiveData<>();
    }

    public final MutableLiveData<DataInputModel> getDataInputModel() {
        return dataInputModel;
    }
}
