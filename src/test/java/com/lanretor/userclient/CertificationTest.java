/*
 * Drives the real-name certification and pay-password screens against the test server, checking
 * both the UI and the stored user record. openForm logs in, grants permissions, opens
 * CertificationActivity and fills the name and ID number. Each certification test then picks a
 * photo source and passes the activity to submitAndSeeCertified, which checks the read-only view,
 * the app's cached status and the users row. The pay-password tests enter six digits twice into
 * PassWordActivity and read paypassword back from the server.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.ui.choosePhoto.ChoosePhotoActivity;
import com.lanretor.userclient.ui.my.certification.CertificationActivity;
import com.lanretor.userclient.ui.my.certification.PassWordActivity;
import com.lanretor.userclient.utils.pass.PassWordLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertificationTest extends ServerTest {
    /**
     * Called again after each action, so every assertion reads the PHONE row as it stands at that
     * moment.
     */
    private Map<String, Object> user() {
        return server.data.find("users", "phone", PHONE);
    }

    private CertificationActivity openForm() {
        loginAs(PHONE);
        grantPermissions();
        CertificationActivity activity = start(CertificationActivity.class, new Intent());
        // The fields are filled only once editLayout is visible, so input goes into the editable
        // form rather than the info view that submitAndSeeCertified expects afterwards.
        waitFor(() -> activity.findViewById(R.id.editLayout).getVisibility() == View.VISIBLE);
        type(activity, R.id.useName, "张三");
        type(activity, R.id.idNum, "510101199001010022");
        return activity;
    }

    private void submitAndSeeCertified(CertificationActivity activity) {
        click(activity, R.id.sumbit);
        waitFor(() -> activity.findViewById(R.id.infoLayout).getVisibility() == View.VISIBLE);
        // After submit, infoLayout replaces the form and the upload control must no longer be
        // shown, so a certified record offers no new photo.
        assertFalse("no upload on the read-only view", activity.findViewById(R.id.upDataImage).isShown());
        // Three places must agree: the app's cached status is 1, the server's isauth is 1, and the
        // stored identify equals the ID number typed in openForm.
        assertEquals(1, AppRequestInfo.getCertificationStatus());
        assertEquals(1, ((Number) user().get("isauth")).intValue());
        assertEquals("510101199001010022", ((Map<?, ?>) user().get("certification")).get("identify"));
    }

    @Test
    public void certifiesWithACameraPhoto() throws Exception {
        // camera.photo is set before the form opens, so the picture taken after the dialog choice
        // is the generated id-card.png in the temp directory.
        System.setProperty("camera.photo", photo(new File(System.getProperty("java.io.tmpdir"), "id-card.png")).getPath());
        CertificationActivity activity = openForm();
        click(activity, R.id.upDataImage);
        clickInDialog(R.id.chooseGallery);
        submitAndSeeCertified(activity);
        // Once certified, the title's right action reads 支付设置 and relactiveRegistered leads on to
        // PassWordActivity.
        assertEquals("支付设置", ((TextView) activity.findViewById(R.id.tvRight)).getText().toString());
        click(activity, R.id.relactiveRegistered);
        assertEquals(PassWordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certifiesWithAnAlbumPhoto() throws Exception {
        // The album needs a picture in the public Pictures directory to have a row to pick.
        photo(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "id.png"));
        CertificationActivity activity = openForm();
        click(activity, R.id.upDataImage);
        clickInDialog(R.id.choosePhoto);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The album is asked for with request code 26 and answers with result code 27; the test
        // carries that result back by hand with receiveResult, because Robolectric does not pass
        // results between activities by itself.
        assertEquals(26, request.requestCode);
        ChoosePhotoActivity album = start(ChoosePhotoActivity.class, request.intent);
        android.support.v7.widget.RecyclerView list = album.findViewById(R.id.listView);
        tap(row(list, 0));
        click(album, R.id.relactiveRegistered);
        assertEquals(27, shadowOf(album).getResultCode());
        shadowOf(activity).receiveResult(request.intent, 27, shadowOf(album).getResultIntent());
        submitAndSeeCertified(activity);
    }

    @Test
    public void aFormWithoutAPhotoIsNotSent() {
        CertificationActivity activity = openForm();
        click(activity, R.id.upDataImage);
        clickInDialog(R.id.chooseGallery);
        // Submitting when no picture has been set must end in the toast and leave isauth at 0 on
        // the server.
        click(activity, R.id.sumbit);
        waitForToast("请上传身份证照片");
        assertEquals(0, ((Number) user().get("isauth")).intValue());
    }

    /**
     * Writes the whole digit string into child 0 of the PassWordLayout in one step, rather than
     * one key at a time.
     */
    private static void typePassword(PassWordActivity activity, String digits) {
        ((TextView) ((PassWordLayout) activity.findViewById(R.id.passLayout)).getChildAt(0)).setText(digits);
    }

    @Test
    public void setsThePayPassword() {
        loginAs(PHONE);
        PassWordActivity activity = start(PassWordActivity.class, new Intent());
        typePassword(activity, "135790");
        // After the first entry, title3 shows to prompt the repeat; a matching second entry
        // finishes the activity and stores 135790 as paypassword.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title3).getVisibility());
        typePassword(activity, "135790");
        waitFor(activity::isFinishing);
        assertEquals("135790", user().get("paypassword"));
    }

    @Test
    public void twoPasswordsThatDifferStartOver() {
        loginAs(PHONE);
        PassWordActivity activity = start(PassWordActivity.class, new Intent());
        typePassword(activity, "135790");
        typePassword(activity, "135791");
        // A second entry that differs by one digit returns to title1, hides title3, keeps the
        // activity open and leaves paypassword as the empty string on the server.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title3).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals("", user().get("paypassword"));
    }
}
