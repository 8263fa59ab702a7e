/*
 * Tests the resume screen, and each edit screen it opens for result, against the server's users
 * row. `openResume` signs in as 1002 and waits for `resumeEntity`. `edit` clicks a section and
 * builds the editor from the intent the resume started for result. `finishEdit` waits for the
 * editor to finish, clears `resumeEntity`, hands the editor's result back and waits for the
 * reload. `stored` reads the `server` field, so `openResume`, or a test's own sign-in, must run
 * first. The album test also covers bucket files, picking, cropping and uploading.
 */
package com.bravelin.classmates.ui.me;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.photoutil.CropPicActivity;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MyResumeTest {

    /**
     * Set by each test's sign-in. `stored` and the album checks read it.
     */
    private StubServer server;

    /** Opens the signed-in user's resume and waits for the server's answer. */
    private MyResumeActivity openResume() {
        server = TestSupport.signIn("1002");
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        // `resumeEntity` stays null until the server's resume arrives, so it serves as the load
        // signal.
        waitFor(() -> resume.resumeEntity != null);
        return resume;
    }

    /** Clicks a part of the resume and opens the edit screen it starts. */
    private <T extends Activity> T edit(MyResumeActivity resume, int part, Class<T> screen) {
        resume.findViewById(part).performClick();
        // Peeking leaves the request queued, so `finishEdit` can still take it later and pair the
        // result with it.
        IntentForResult started = shadowOf(resume).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // The editor is built from that exact intent, so it receives whatever extras the resume
        // passed.
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the finished edit screen's result back to the resume, which reloads itself. */
    private void finishEdit(MyResumeActivity resume, Activity editor) {
        waitFor(editor::isFinishing);
        // Clearing the field first means the wait below sees the reloaded data rather than the old
        // data.
        resume.resumeEntity = null;
        // This consumes the request that `edit` only peeked at. Passing its intent lets
        // Robolectric deliver the result under the matching request code.
        shadowOf(resume).receiveResult(shadowOf(resume).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitFor(() -> resume.resumeEntity != null);
    }

    private String stored(String field) {
        // Reads one column of user 1002's row on the server.
        return server.find("users", "UID", "1002").getString(field);
    }

    @Test
    public void viewAndEditPersonalInfo() {
        MyResumeActivity resume = openResume();
        // Height and weight are shown with cm and kg suffixes, while age, checked later, is shown
        // bare.
        assertEquals("周同学", text(resume, R.id.my_resume_true_name));
        assertEquals("女", text(resume, R.id.my_resume_sex_tv));
        assertEquals("165cm", text(resume, R.id.my_resume_height));
        assertEquals("50kg", text(resume, R.id.my_resume_weight));
        assertEquals("餐厅服务员,收银员", text(resume, R.id.my_resume_job_intension));

        MyInformationResumeActivity info = edit(resume, R.id.my_resume_information_all, MyInformationResumeActivity.class);
        EditText name = info.findViewById(R.id.resume_information_true_name);
        name.setText("");
        info.findViewById(R.id.base_tv_black_rightbtn).performClick();
        // An empty name is stopped by a field error on save, so the editor stays open.
        assertEquals("姓名不能为空", name.getError().toString());

        name.setText("周晓");
        ((EditText) info.findViewById(R.id.resume_information_age)).setText("21");
        ((EditText) info.findViewById(R.id.resume_information_height)).setText("168");
        ((EditText) info.findViewById(R.id.resume_information_weight)).setText("52");
        info.findViewById(R.id.resume_information_sex).performClick();
        // Opening the sex picker exposes `manButton`, and clicking it turns the initial 女 into 男.
        info.manButton.performClick();
        info.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, info);

        assertEquals("周晓", text(resume, R.id.my_resume_true_name));
        assertEquals("男", text(resume, R.id.my_resume_sex_tv));
        assertEquals("21", text(resume, R.id.my_resume_age));
        assertEquals("168cm", text(resume, R.id.my_resume_height));
        assertEquals("52kg", text(resume, R.id.my_resume_weight));
    }

    @Test
    public void editSchool() {
        MyResumeActivity resume = openResume();
        assertEquals("天津大学", text(resume, R.id.my_resume_school));

        ResumeChooseSchoolActivity school = edit(resume, R.id.my_resume_school_all, ResumeChooseSchoolActivity.class);
        ListView options = school.findViewById(R.id.choiceSchoolList);
        school.findViewById(R.id.choiceSchoolRelCity).performClick();
        // Options are found by name, not by fixed position. The one options list shows cities,
        // then colleges, then years, each after its header is clicked.
        int beijing = school.cityNames.indexOf("北京");
        options.performItemClick(null, beijing, beijing);
        ((AutoCompleteTextView) school.findViewById(R.id.search)).setText("北京大学");
        school.findViewById(R.id.choiceSchoolRelCollege).performClick();
        options.performItemClick(null, 0, 0);
        school.findViewById(R.id.choiceSchoolRelYear).performClick();
        int year2016 = school.yearNames.indexOf("2016");
        options.performItemClick(null, year2016, year2016);
        school.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, school);

        assertEquals("北京", text(resume, R.id.my_resume_city));
        assertEquals("北京大学", text(resume, R.id.my_resume_school));
        assertEquals("数学科学学院", text(resume, R.id.my_resume_colleage));
        assertEquals("2016", text(resume, R.id.my_resume_enter_school_date));
        assertEquals("河北省,石家庄市", text(resume, R.id.my_resume_native_place));
    }

    @Test
    public void editJobIntentionByCategory() {
        MyResumeActivity resume = openResume();
        ResumeJobIntentionActivity intention = edit(resume, R.id.my_resume_job_intension_ly, ResumeJobIntentionActivity.class);
        ((ListView) intention.findViewById(R.id.job_type_list)).performItemClick(null, 3, 3);
        waitFor(() -> intention.findViewById(R.id.fmJobWantedListView) != null);
        ListView subCategories = intention.findViewById(R.id.fmJobWantedListView);
        // An inflated row view is passed as the clicked view, unlike the null passed by other
        // clicks in these tests.
        subCategories.performItemClick(subCategories.getAdapter().getView(0, null, subCategories), 0, 0);
        // Going back restores the category list, and the test waits for it before saving.
        intention.findViewById(R.id.askfor_back_lin).performClick();
        waitFor(() -> intention.findViewById(R.id.job_type_list) != null);
        intention.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, intention);

        // Compared as sets, so the order of the comma-separated values is not asserted. The result
        // must be the two intentions already held plus the picked sub-category.
        assertEquals(new HashSet<>(Arrays.asList("101", "301", "401")),
                new HashSet<>(Arrays.asList(stored("DESIREDJOB").split(","))));
        assertEquals(new HashSet<>(Arrays.asList("餐厅服务员", "收银员", "小学家教")),
                new HashSet<>(Arrays.asList(text(resume, R.id.my_resume_job_intension).split(","))));
    }

    @Test
    public void editFreeTime() {
        MyResumeActivity resume = openResume();
        ResumeFreeTimeActivity freeTime = edit(resume, R.id.my_resume_free_time_ly, ResumeFreeTimeActivity.class);
        freeTime.findViewById(R.id.fmTimeLinearOne1).performClick();
        freeTime.findViewById(R.id.fmTimeLinearOne2).performClick();
        freeTime.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, freeTime);

        // The stored schedule is a list of slot numbers, each followed by a comma. It is compared
        // as an exact string, so order and the trailing comma both matter.
        assertEquals("2,9,21,", stored("FREESCHEDULE"));
        // Each slot's image comes from a resource: `have_time_selected` for a chosen slot and the
        // white colour for an empty one. One2 ends up chosen and One1 empty after their clicks.
        assertEquals(R.mipmap.have_time_selected, shadowOf(((ImageView) resume.findViewById(R.id.fmResumeTimeImageOne2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.color.white, shadowOf(((ImageView) resume.findViewById(R.id.fmResumeTimeImageOne1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void editIntroductionAndSkills() {
        MyResumeActivity resume = openResume();
        ResumeIntroduceActivity intro = edit(resume, R.id.my_resume_introduce_ly, ResumeIntroduceActivity.class);
        EditText introText = intro.findViewById(R.id.profile_et);
        assertEquals("热爱学习", introText.getText().toString());
        introText.setText("爱运动");
        intro.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, intro);
        // The shown introduction puts other text first, then the edited introduction after a
        // newline.
        assertEquals("细心,守时\n爱运动", text(resume, R.id.my_resume_my_introduce));

        ResumeSkillActivity skill = edit(resume, R.id.my_resume_skill_ly, ResumeSkillActivity.class);
        ((EditText) skill.findViewById(R.id.skill_et)).setText("会弹钢琴");
        skill.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, skill);
        // Skills follow the same layout: earlier text, a newline, then the edited skill.
        assertEquals("唱歌\n会弹钢琴", text(resume, R.id.my_resume_my_skill));
    }

    /** A user who has filled in no resume yet opens the personal part and saves it. */
    @Test
    public void personalInfoOfANewResume() {
        // UID 1001 has no resume yet, so this test signs in itself instead of calling
        // `openResume`, which signs in 1002.
        server = TestSupport.signIn("1001");
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        waitFor(() -> resume.resumeEntity != null);
        MyInformationResumeActivity info = edit(resume, R.id.my_resume_information_all, MyInformationResumeActivity.class);
        ((EditText) info.findViewById(R.id.resume_information_age)).setText("19");
        ((EditText) info.findViewById(R.id.resume_information_height)).setText("175");
        ((EditText) info.findViewById(R.id.resume_information_weight)).setText("60");
        info.findViewById(R.id.base_tv_black_rightbtn).performClick();
        finishEdit(resume, info);
        // Age is checked on the server row, and height on screen with its cm suffix.
        assertEquals("19", server.find("users", "UID", "1001").getString("AGE"));
        assertEquals("175cm", text(resume, R.id.my_resume_height));
    }

    /** Album photos live in the cloud bucket: shown from it, large, deleted from it, and an upload put into it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPhotoShownLargeDeletedAndUploaded() throws Exception {
        // External storage is reported as mounted before the resume opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyResumeActivity resume = openResume();
        // `showsPicture` compares the shown image with a colour given as RGB. The large-image
        // screen must show the same colour from the bucket URL passed as `IMAGE`.
        TestSupport.showsPicture(resume.findViewById(R.id.myresume_img_one), 0xF06292);
        resume.findViewById(R.id.myresume_img_one).performClick();
        Intent large = shadowOf(resume).getNextStartedActivity();
        assertEquals(ImageLargeActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(StubServer.url("/oss/album/1002/img1.jpg"), large.getStringExtra("IMAGE"));
        ImageLargeActivity shown = Robolectric.buildActivity(ImageLargeActivity.class, large).setup().get();
        TestSupport.showsPicture(shown.findViewById(R.id.imageshowerImage), 0xF06292);

        // A long click asks whether to delete; the confirm button lives in the dialog held by
        // `loadingDialog`.
        resume.findViewById(R.id.myresume_img_one).performLongClick();
        resume.loadingDialog.findViewById(R.id.loginDialogOk).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row's `IMG1_OSS` is emptied once the success toast shows, while the bucket file's
        // removal is waited for separately.
        assertEquals("", stored("IMG1_OSS"));
        waitFor(() -> server.file("/oss/album/1002/img1.jpg") == null);

        // An empty slot picks a photo from the album, crops it and uploads it.
        File photo = new File(resume.getFilesDir(), "picked.jpg");
        // Writes a 60x80 JPEG of one solid colour into app storage, so the picked URI names a real
        // file. The reopened resume must later show that colour.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picked = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            picked.eraseColor(0xFF3366CC);
            picked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        resume.findViewById(R.id.myresume_img_two).performClick();
        // Clicking the second slot opens a chooser dialog, and `choose_album` starts the picker
        // for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick();
        // The picker's answer is the file URI. The resume then starts the crop screen for result,
        // and the next line takes that request.
        shadowOf(resume).receiveResult(shadowOf(resume).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(resume).getNextStartedActivityForResult().intent;
        CropPicActivity cropper = Robolectric.buildActivity(CropPicActivity.class, crop).setup().get();
        cropper.findViewById(R.id.crop_save_btn).performClick();
        // The crop screen's result carries a `PATH` extra naming the saved crop, which the resume
        // uploads.
        shadowOf(resume).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String address = stored("IMG2_OSS");
        // Only the prefix is fixed, so the stored address may carry more after img2.
        assertTrue(address.startsWith(StubServer.url("/oss/album/1002/img2")));
        byte[] bytes = Files.readAllBytes(Paths.get(shadowOf(cropper).getResultIntent().getStringExtra("PATH")));
        // The uploaded bytes must match the cropped file byte for byte. The bucket path is the
        // stored address with the server base URL cut off.
        assertArrayEquals(bytes, server.file(address.substring(StubServer.url("").length())));

        // Opened again, the slot shows the picked photo's colour from the bucket.
        MyResumeActivity again = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        TestSupport.showsPicture(again.findViewById(R.id.myresume_img_two), 0x3366CC);
    }
}
