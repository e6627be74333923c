package com.valmetia.waimaibiz.model;

public interface IBussTimeMode

{
     /**
      * In BussTimeModeImp, onComplete gets the loaded data, or null after a failure.
      */
     interface BussTimeOnLoadListener
    {
        public void onComplete(BussTimeMode bussTimeModes);
    }
    public void loadBussTime(BussTimeOnLoadListener loadListener);



}
