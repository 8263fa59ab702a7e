/*
 * Drives the training exam against the stub server that signIn sets up. The pass path starts from
 * job 6's sign-up and runs through the start, content, test and success screens. The fail path
 * starts the test screen directly. Each screen is built by Robolectric from the intent the
 * previous screen started. Results are handed back innermost first with back, so the job screen
 * sees the outcome only after every screen in between has finished. Scores are checked both on the
 * screens and in the newest examResults row on the server.
 */
package com.bravelin.classmates.ui.exemption;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.job.JobDetailActivity_;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The training exam a job's sign-up asks for: training content, the questions answered in
 * TrainTestActivity_, the result scored and submitted, then the pass or fail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Set fresh before each test by signIn; result() reads the exam rows from it.
     */
    private StubServer server;

    @Before
    public void signIn() {
        // Signs in as user 1001, so both tests submit under that user, and the pass test later
        // finds that UID on the sign-up.
        server = TestSupport.signIn("1001");
    }

    /** Taps the view and opens the screen it starts, with the intent it gives. */
    static <T extends Activity> T next(Activity from, int view, Class<T> screen) {
        // The click must come first so that the shadow holds the intent it started;
        // getNextStartedActivity also takes that intent off the queue, so a second call on the
        // same screen sees a later start.
        from.findViewById(view).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails before building anything if the click opened some other screen.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned screen has its views laid out and
        // its start-up code run.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Picks the options (R.id.test_ll_a ...) question by question and submits the last answer. */
    private static void answer(TrainTestActivity_ test, int... options) {
        // The options are clicked only once the first topic is on screen, which shows the
        // questions have arrived.
        waitFor(() -> text(test, R.id.test_tv_topic).equals("顾客进店时应当？"));
        // Each option answers one question: with three options the next-topic button is pressed
        // three times, and the last press submits.
        for (int option : options) {
            test.findViewById(option).performClick();
            test.findViewById(R.id.traintest_btn_nexttopic).performClick();
        }
    }

    private JSONObject result() {
        // Reads the newest row, the one this test's submission appended; on an empty table the
        // index is -1, so it is called only after a submission.
        return server.table("examResults").getJSONObject(server.table("examResults").size() - 1);
    }

    /** Hands a finished screen's result back to the screen that started it with the intent. */
    private static void back(Activity from, Activity to, Intent started) {
        // The screen must have called finish before its result is passed on, which also proves the
        // flow did not stop early.
        assertTrue(from.isFinishing());
        // Delivers the finished screen's result code, with no data, as the answer to the request
        // made with that intent.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), null);
    }

    @Test
    public void passShowsSuccessAndGoesOnToEnrol() {
        // Job 6 asks for the training and exam E1 before its sign-up.
        JobDetailActivity_ job = TestSupport.open(JobDetailActivity_.class, "jobid", "6");
        // Waits for the job's title so that the detail has loaded before sign-up is tapped.
        waitFor(() -> "展会志愿者".equals(text(job, R.id.job_detail_title)));
        job.findViewById(R.id.job_detail_signup).performClick();
        // Sign-up opens a dialog of places, and tapping row 0's view picks the first place.
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.choose_jobaddr_listview);
        places.getAdapter().getView(0, null, places).performClick();
        // Because job 6 needs the exam, picking a place starts the start-training screen for a
        // result instead of sending the sign-up, and the exam id goes along as exam_id.
        Intent intent = shadowOf(job).getNextStartedActivityForResult().intent;
        assertEquals(StartTrainActivity_.class.getName(), intent.getComponent().getClassName());
        assertEquals("E1", intent.getStringExtra("exam_id"));
        StartTrainActivity_ start = Robolectric.buildActivity(StartTrainActivity_.class, intent).setup().get();
        start.findViewById(R.id.signup_success_btn_train).performClick();
        Intent contentIntent = shadowOf(start).getNextStartedActivityForResult().intent;
        TrainContentActivity_ content = Robolectric.buildActivity(TrainContentActivity_.class, contentIntent).setup().get();
        // The content field stays null until the training text arrives.
        waitFor(() -> content.content != null);
        assertTrue(content.content.contains("促销员培训"));
        content.findViewById(R.id.train_content_btn_starttest).performClick();
        Intent testIntent = shadowOf(content).getNextStartedActivityForResult().intent;
        TrainTestActivity_ test = Robolectric.buildActivity(TrainTestActivity_.class, testIntent).setup().get();

        answer(test, R.id.test_ll_a, R.id.test_ll_b, R.id.test_ll_c);
        // peek, not get, leaves the intent queued so it can be read again on the next line; the
        // submit and the start of the result screen come some time after the last answer.
        waitFor(() -> shadowOf(test).peekNextStartedActivityForResult() != null);
        Intent passed = shadowOf(test).peekNextStartedActivityForResult().intent;
        assertEquals(SuccessTestActivity_.class.getName(), passed.getComponent().getClassName());
        // Three right out of three gives 100, which passes and is stored as ISPASS 1.
        assertEquals("100", result().getString("SCORE"));
        assertEquals("1", result().getString("ISPASS"));

        SuccessTestActivity_ success = Robolectric.buildActivity(SuccessTestActivity_.class, passed).setup().get();
        assertEquals("得分：100分", text(success, R.id.aveinter_enrsucc_tips_score));
        success.findViewById(R.id.aveinter_enrsucc_tips_enroll).performClick();
        // Results travel back one screen at a time, innermost first; each step asserts that the
        // screen finished, so the enrol tap must close the whole chain.
        back(success, test, passed);
        back(test, content, testIntent);
        back(content, start, contentIntent);
        // RESULT_OK from the start screen is what lets the job screen go on to the sign-up.
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());
        // Passed, the job sends the sign-up for the chosen place.
        back(start, job, intent);
        // P601 is the place picked from row 0 earlier; its sign-up appears only after the start
        // screen's result reaches the job.
        waitFor(() -> server.find("signups", "JOB_PLACE_ID", "P601") != null);
        assertEquals("1001", server.find("signups", "JOB_PLACE_ID", "P601").getString("UID"));
    }

    @Test
    public void failShowsScoreAndAnswerSheet() {
        // Opens the test screen straight away with exam E1, without going through a job.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainTestActivity_.class);
        intent.putExtra("exam_id", "E1");
        TrainTestActivity_ test = Robolectric.buildActivity(TrainTestActivity_.class, intent).setup().get();
        // A device parcels the intent when the screen starts, before the test screen clears its
        // answers; Robolectric keeps the live extras, so the copy is taken here the same way.
        Intent[] delivered = new Intent[1];
        // The monitor sees each start made through the instrumentation; returning null lets the
        // start go ahead as normal while a parcelled copy is kept in delivered.
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent started) {
                Parcel parcel = Parcel.obtain();
                started.writeToParcel(parcel, 0);
                // Rewinds the parcel so createFromParcel reads from the first byte written.
                parcel.setDataPosition(0);
                delivered[0] = Intent.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                return null;
            }
        });
        // Option a on all three questions gets one right, so 1 of 3 is scored as the whole number
        // 33.
        answer(test, R.id.test_ll_a, R.id.test_ll_a, R.id.test_ll_a);
        // Only the monitor sets delivered, so this waits until the result screen has been started.
        waitFor(() -> delivered[0] != null);
        assertEquals("33", result().getString("SCORE"));
        assertEquals("0", result().getString("ISPASS"));

        Intent failed = delivered[0];
        // A score of 33 fails, so the fail tips screen is started rather than the success screen.
        assertEquals(FailTestTipsActivity_.class.getName(), failed.getComponent().getClassName());
        FailTestTipsActivity_ fail = Robolectric.buildActivity(FailTestTipsActivity_.class, failed).setup().get();
        assertEquals("得分：33分", text(fail, R.id.aveinter_enrsucc_tips_score));
        // Built from the parcelled copy, the fail screen passes the answers on to the sheet, which
        // counts 1 right out of 3.
        ScantronActivity_ sheet = next(fail, R.id.aveinter_enrsucc_tips_checkresu, ScantronActivity_.class);
        assertEquals("共3题， 你回答对了1题", text(sheet, R.id.scanton_tv_result));
    }
}
