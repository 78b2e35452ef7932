/*
 * Loads a fixed catalogue of ringtones in the background and hands them to the launching activity
 * while a "Loading..." dialog is shown. The constructor shows the dialog and keeps the activity as
 * a ResultLoadListner. doInBackground builds the list on a worker thread and publishes each entry.
 * onProgressUpdate forwards entries to the listener on the UI thread, and onPostExecute dismisses
 * the dialog. The activity must implement ResultLoadListner, and the task must be constructed on
 * the UI thread because the dialog is shown there.
 */
package com.welrilix.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.edukaplay.lantunansholawat.R;
import com.welrilix.javafile.ResultLoadListner;
import com.welrilix.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress type is RingtoneDetails, so entries reach the UI one by one rather than as a single
 * result; the Void result means the listener gets nothing when loading finishes.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void>
{

    /**
     * Stays visible from construction until onPostExecute; nothing else dismisses it.
     */
    private ProgressDialog dialog;

    /**
     * Holds the same object as the activity passed in, reached through the listener interface.
     */
    private ResultLoadListner resultLoadListner;

    public LoadRingtonThread(Activity activity)
    {
        // Throws ClassCastException right away if the activity does not implement
        // ResultLoadListner, before any dialog is created.
        resultLoadListner = (ResultLoadListner) activity;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        // Shown before execute() is called, so the constructor has to run on the UI thread.
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... params)
    {
        // Runs on the worker thread; the list is built fresh on each run and is not kept after
        // publishing.
        List<RingtoneDetails> details = getRingtoneDetails();
        for (int i = 0; i < details.size(); i++)
        {
            // Each call queues one entry for the UI thread, so the listener sees the entries in
            // list order, starting with ringtone_1 and ending with ringtone_17.
            publishProgress(details.get(i));
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values)
    {
        // The whole varargs array is forwarded; the listener must handle every element, not only
        // values[0].
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // The isShowing guard skips dismiss when the dialog is already gone, for example after the
        // activity closed it.
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
        super.onPostExecute(result);
    }

    public List<RingtoneDetails> getRingtoneDetails()
    {
        // Entry k pairs one raw audio resource with the title constant RINGTONE_TITLE_k, giving 17
        // entries in this exact order; adding a ringtone means adding a raw resource, a title
        // constant and a block here.
        List<RingtoneDetails> details = new ArrayList<RingtoneDetails>();

        RingtoneDetails ringtone_1 = new RingtoneDetails();
        ringtone_1.setRingtoneid(R.raw.alah_maha);
        ringtone_1.setTitle(RINGTONE_TITLE_1);
        details.add(ringtone_1);

        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.azab_ilahi);
        ringtone_2.setTitle(RINGTONE_TITLE_2);
        details.add(ringtone_2);

        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.bidadari_surga);
        ringtone_3.setTitle(RINGTONE_TITLE_3);
        details.add(ringtone_3);

        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.doa_khatam_quran);
        ringtone_4.setTitle(RINGTONE_TITLE_4);
        details.add(ringtone_4);

        RingtoneDetails ringtone_5 = new RingtoneDetails();
        ringtone_5.setRingtoneid(R.raw.iqra);
        ringtone_5.setTitle(RINGTONE_TITLE_5);
        details.add(ringtone_5);

        RingtoneDetails ringtone_6 = new RingtoneDetails();
        ringtone_6.setRingtoneid(R.raw.istighfar);
        ringtone_6.setTitle(RINGTONE_TITLE_6);
        details.add(ringtone_6);

        RingtoneDetails ringtone_7 = new RingtoneDetails();
        ringtone_7.setRingtoneid(R.raw.kiamat);
        ringtone_7.setTitle(RINGTONE_TITLE_7);
        details.add(ringtone_7);

        RingtoneDetails ringtone_8 = new RingtoneDetails();
        ringtone_8.setRingtoneid(R.raw.marhaban_ya_nurulain);
        ringtone_8.setTitle(RINGTONE_TITLE_8);
        details.add(ringtone_8);

        RingtoneDetails ringtone_9 = new RingtoneDetails();
        ringtone_9.setRingtoneid(R.raw.rahmad_quran);
        ringtone_9.setTitle(RINGTONE_TITLE_9);
        details.add(ringtone_9);

        RingtoneDetails ringtone_10 = new RingtoneDetails();
        ringtone_10.setRingtoneid(R.raw.selamat_hari_lebaran);
        ringtone_10.setTitle(RINGTONE_TITLE_10);
        details.add(ringtone_10);

        RingtoneDetails ringtone_11 = new RingtoneDetails();
        ringtone_11.setRingtoneid(R.raw.sepohon_kayu);
        ringtone_11.setTitle(RINGTONE_TITLE_11);
        details.add(ringtone_11);

        RingtoneDetails ringtone_12 = new RingtoneDetails();
        ringtone_12.setRingtoneid(R.raw.shalawat_badar);
        ringtone_12.setTitle(RINGTONE_TITLE_12);
        details.add(ringtone_12);

        RingtoneDetails ringtone_13 = new RingtoneDetails();
        ringtone_13.setRingtoneid(R.raw.shalawat_nariyah);
        ringtone_13.setTitle(RINGTONE_TITLE_13);
        details.add(ringtone_13);

        RingtoneDetails ringtone_14 = new RingtoneDetails();
        ringtone_14.setRingtoneid(R.raw.subhanallah);
        ringtone_14.setTitle(RINGTONE_TITLE_14);
        details.add(ringtone_14);

        RingtoneDetails ringtone_15 = new RingtoneDetails();
        ringtone_15.setRingtoneid(R.raw.ya_nabi_salam);
        ringtone_15.setTitle(RINGTONE_TITLE_15);
        details.add(ringtone_15);

        RingtoneDetails ringtone_16 = new RingtoneDetails();
        ringtone_16.setRingtoneid(R.raw.ya_robbana_ft_opik);
        ringtone_16.setTitle(RINGTONE_TITLE_16);
        details.add(ringtone_16);

        RingtoneDetails ringtone_17 = new RingtoneDetails();
        ringtone_17.setRingtoneid(R.raw.ya_rosulallah);
        ringtone_17.setTitle(RINGTONE_TITLE_17);
        details.add(ringtone_17);

        return details;
    }

    /**
     * Each constant holds a string resource id, which setTitle receives in place of literal text;
     * getRingtoneDetails references constants 1 through 17.
     */
    private static final int RINGTONE_TITLE_1 = R.string.title1;
    private static final int RINGTONE_TITLE_2 = R.string.title2;
    private static final int RINGTONE_TITLE_3 = R.string.title3;
    private static final int RINGTONE_TITLE_4 = R.string.title4;
    private static final int RINGTONE_TITLE_5 = R.string.title5;
    private static final int RINGTONE_TITLE_6 = R.string.title6;
    private static final int RINGTONE_TITLE_7 = R.string.title7;
    private static final int RINGTONE_TITLE_8 = R.string.title8;
    private static final int RINGTONE_TITLE_9 = R.string.title9;
    private static final int RINGTONE_TITLE_10 = R.string.title10;
    private static final int RINGTONE_TITLE_11 = R.string.title11;
    private static final int RINGTONE_TITLE_12 = R.string.title12;
    private static final int RINGTONE_TITLE_13 = R.string.title13;
    private static final int RINGTONE_TITLE_14 = R.string.title14;
    private static final int RINGTONE_TITLE_15 = R.string.title15;
    private static final int RINGTONE_TITLE_16 = R.string.title16;
    private static final int RINGTONE_TITLE_17 = R.string.title17;
    private static final int RINGTONE_TITLE_18 = R.string.title18;
    private static final int RINGTONE_TITLE_19 = R.string.title19;
    private static final int RINGTONE_TITLE_20 = R.string.title20;

}
