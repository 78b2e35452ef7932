/*
 * Robolectric tests that start the launcher activity with AsyncTask work held on a paused
 * executor. The loader's background work runs only when finishLoad is called, so each test can
 * check the screen before and after loading. The tests cover the progress dialog, the seventeen
 * titles in list order, closing the dialog early, and how each raw sound is paired with its title
 * string.
 */
package com.edukaplay.lantunansholawat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import com.welrilix.javafile.RingtoneDetails;
import com.welrilix.javathread.LoadRingtonThread;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

    private static final String[] SOUNDS = {"alah_maha", "azab_ilahi", "bidadari_surga",
            "doa_khatam_quran", "iqra", "istighfar", "kiamat", "marhaban_ya_nurulain", "rahmad_quran",
            "selamat_hari_lebaran", "sepohon_kayu", "shalawat_badar", "shalawat_nariyah", "subhanallah",
            "ya_nabi_salam", "ya_robbana_ft_opik", "ya_rosulallah"};

    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void holdBackgroundWork()
    {
        // This must run before launch, since onCreate calls execute; otherwise the task would use
        // the default executor and the load could not be held back.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Starts the activity that the manifest names as launcher, as the host does. */
    private MainActivity launch()
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest names another launcher activity; with no launcher at all,
        // getLaunchIntentForPackage returns null and this line throws a NullPointerException.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void finishLoad()
    {
        // runAll runs the queued background work, and AsyncTask posts its results back to the main
        // looper, so idling the looper afterwards is needed to deliver progress and completion to
        // the activity.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int id(String name, String type)
    {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when no resource has this name and type, so a missing resource
        // shows up as a mismatch against 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Test
    public void launchShowsLoadingThenListsTheSeventeenTitlesInOrder()
    {
        MainActivity activity = launch();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        ListAdapter list = activity.getListView().getAdapter();
        assertEquals(0, list.getCount());

        finishLoad();

        assertEquals(17, list.getCount());
        // The loop checks item i against string titleN with N = i + 1, so item 0 comes from
        // title1; this line also pins that resource's actual text.
        assertEquals("Alah Maha", list.getItem(0));
        for (int i = 0; i < 17; i++)
        {
            assertEquals(activity.getString(id("title" + (i + 1), "string")), list.getItem(i));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listStillFillsWhenTheDialogWasClosedBeforeTheLoadEnds()
    {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // onBackPressed cancels a cancelable dialog; the list must still fill to 17 rows once the
        // load finishes.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());

        finishLoad();

        assertEquals(17, activity.getListAdapter().getCount());
    }

    @Test
    public void getRingtoneDetailsPairsTheNthSoundWithTitleN()
    {
        // Called directly without execute, so no dialog or background work is involved; the task
        // started by launch stays queued on the paused executor and never runs.
        List<RingtoneDetails> details = new LoadRingtonThread(launch()).getRingtoneDetails();
        assertEquals(17, details.size());
        for (int i = 0; i < 17; i++)
        {
            // SOUNDS[i] is also the assertion message, naming the raw resource whose id did not
            // match.
            assertEquals(SOUNDS[i], id(SOUNDS[i], "raw"), details.get(i).getRingtoneid());
            assertEquals(id("title" + (i + 1), "string"), details.get(i).getTitle());
        }
    }

}
