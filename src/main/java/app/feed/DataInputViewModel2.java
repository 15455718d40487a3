package app.feed;

public final class DataInputViewModel2 extends b.o.u{
    public b.o.p<DataInputModel> dataInputModel;

    /**
     * A null model is rejected before it reaches the holder.
     */
    public final void setDataInputModel(DataInputModel dataInputModel) {
        if (dataInputModel == null) {
            d.n.b.e_2.a("dataInputModel");
            throw null;
        }
        this.dataInputModel.a(dataInputModel);
    }

    {
        new b.o.p<>();
        dataInputModel = new b.o.p<>();
    }

    public final b.o.p<DataInputModel> getDataInputModel() {
        return dataInputModel;
    }
}
