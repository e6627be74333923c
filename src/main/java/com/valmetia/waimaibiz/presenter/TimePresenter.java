package com.valmetia.waimaibiz.presenter;

import com.valmetia.waimaibiz.model.BussTimeMode;
import com.valmetia.waimaibiz.model.BussTimeModeImp;
import com.valmetia.waimaibiz.model.IBussTimeMode;
import com.valmetia.waimaibiz.model.IBussTimeView;

public class TimePresenter {
    IBussTimeMode mGirlModel;
    IBussTimeView mBussTimeView;

    public TimePresenter(IBussTimeView view)
    {
        mGirlModel = new BussTimeModeImp();
        this.mBussTimeView = view;
    }
    /**
     * showLoading runs before the request. showBussTime follows with the loaded data, or with null
     * if the load fails.
     */
    public void fetch(){
        mBussTimeView.showLoading();
        if (mGirlModel != null)
        {
            mGirlModel.loadGirl(new IBussTimeMode.BussTimeOnLoadListener() {

                @Override
                public void onComplete(BussTimeMode listgirlbeam) {
                    mBussTimeView.showBussTime(listgirlbeam);
                }

            });
        }
    }
}
