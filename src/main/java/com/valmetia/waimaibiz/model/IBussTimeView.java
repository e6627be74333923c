package com.valmetia.waimaibiz.model;

/**
 * The view for TimePresenter: showLoading comes first, then showBussTime once data arrives.
 */
public interface IBussTimeView {
    public void showLoading();

    public void showBussTime(BussTimeMode bussTimeModes);

}
