package com.valmetia.waimaibiz.model;

public interface IBussTimeMode

{
     /**
      * In BussTimeModeImp, onComplete is called only after a successful load, never after a
      * failure.
      */
     interface BussTimeOnLoadListener
    {
        public void onComplete(BussTimeMode bussTimeModes);
    }
    public void loadGirl(BussTimeOnLoadListener loadListener);



}
