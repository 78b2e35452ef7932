/*
 * Callback through which the loader hands ringtone entries to its caller.
 */
package com.welrilix.javafile;

/**
 * Receives each ringtone as LoadRingtonThread publishes it, on the UI thread.
 */
public interface ResultLoadListner
{

    void onResultLoad(RingtoneDetails... details);

}
