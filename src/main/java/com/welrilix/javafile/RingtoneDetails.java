/*
 * Plain holder filled through its setters; a field never set stays 0, which no resource id takes.
 */
package com.welrilix.javafile;

/**
 * One ringtone entry. Both fields hold resource ids: the raw audio and the title string.
 */
public class RingtoneDetails
{

    private int ringtoneid;

    private int title;

    public int getRingtoneid()
    {
        return ringtoneid;
    }

    public void setRingtoneid(int ringtoneid)
    {
        this.ringtoneid = ringtoneid;
    }

    public int getTitle()
    {
        return title;
    }

    public void setTitle(int title)
    {
        this.title = title;
    }

}
