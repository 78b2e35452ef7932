/*
 * Shows an empty list, then starts LoadRingtonThread with the activity as its listener. Each
 * onResultLoad call turns the entries' title resource ids into text and appends it to the adapter,
 * so rows appear in the order the loader delivers them.
 */
package com.edukaplay.lantunansholawat;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.welrilix.javafile.ResultLoadListner;
import com.welrilix.javafile.RingtoneDetails;
import com.welrilix.javathread.LoadRingtonThread;

/**
 * Launcher activity: lists the title of each ringtone as LoadRingtonThread delivers it.
 */
public class MainActivity extends ListActivity implements ResultLoadListner
{

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... details)
    {
        for (RingtoneDetails detail : details)
        {
            // getTitle holds a string resource id, not text, so getString resolves it; an id with
            // no string resource makes getString throw.
            adapter.add(getString(detail.getTitle()));
        }
    }

}
