package com.valmetia.waimaibiz.model;

/**
 * The view for TimePresenter: showLoading comes first, then showBussTime with the data, or null
 * if the load failed.
 */
public interface IBussTimeView {
    public void showLoading();

    public void showBussTime(BussTimeMode bussTimeModes);

}
