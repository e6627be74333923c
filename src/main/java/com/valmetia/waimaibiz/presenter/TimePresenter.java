/*
 * Connects an IBussTimeView to a BussTimeModeImp that the presenter creates itself. On each fetch
 * call the presenter shows loading, requests the business-time data, and hands the result to the
 * view.
 */
package com.valmetia.waimaibiz.presenter;

import com.valmetia.waimaibiz.model.BussTimeMode;
import com.valmetia.waimaibiz.model.BussTimeModeImp;
import com.valmetia.waimaibiz.model.IBussTimeMode;
import com.valmetia.waimaibiz.model.IBussTimeView;

public class TimePresenter {
    IBussTimeMode mBussTimeModel;
    IBussTimeView mBussTimeView;

    /**
     * The view is stored without a null check, so a null view fails at the first fetch, in
     * showLoading.
     */
    public TimePresenter(IBussTimeView view)
    {
        mBussTimeModel = new BussTimeModeImp();
        this.mBussTimeView = view;
    }
    /**
     * showLoading runs before the request. showBussTime follows with the loaded data, or with null
     * if the load fails.
     */
    public void fetch(){
        mBussTimeView.showLoading();
        // The constructor always sets the model. This check matters only if the package-visible
        // field is reassigned to null, and in that case the view stays in its loading state.
        if (mBussTimeModel != null)
        {
            mBussTimeModel.loadBussTime(new IBussTimeMode.BussTimeOnLoadListener() {

                @Override
                public void onComplete(BussTimeMode bussTimeMode) {
                    mBussTimeView.showBussTime(bussTimeMode);
                }

            });
        }
    }
}
