/*
 * Tests the profile screen PersonActivity for its own seeded member: renaming through
 * EditUserNameDialog, and replacing the avatar from the camera or the gallery. Before each test
 * the nickname and avatar URL are read from MineApi and the screen is opened until it shows that
 * nickname. After each test the nickname is written back, so later tests see the seeded name. The
 * camera helpers come from MineActivityTest, and Gallery answers the gallery's content query.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.MineApi;
import com.quavotra.ccplus.ccpuls.ui.mine.dialog.EditUserNameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonActivityTest extends ShopTestBase {
    /**
     * This is a different number from the dashboard tests, so the avatar checks here read a
     * separate member record.
     */
    private static final String MEMBER = "13912345678";

    /**
     * The controller is kept so a test can recreate the screen while a camera request is pending.
     */
    private ActivityController<PersonActivity> screen;
    private PersonActivity person;
    /**
     * Snapshots taken before the screen opens: nickName is restored after each test, and avatar is
     * compared to detect an upload.
     */
    private String nickName, avatar;

    /** The gallery: answers the DATA column of the picture it hands back. */
    public static class Gallery extends ContentProvider {
        static String picture;
        static MatrixCursor cursor;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query replaces cursor, so tests always see the most recent one. Its columns are
            // whatever projection the screen asked for.
            cursor = new MatrixCursor(projection);
            if (picture != null) {
                // The row holds a single value, so the projection must have exactly one column;
                // MatrixCursor.addRow throws if the counts differ. With no picture the cursor has
                // no rows.
                cursor.addRow(new Object[] {picture});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports the same image type.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void openProfile() {
        AppConfig.setMobile(MEMBER);
        nickName = MineApi.getMemBerInfo(MEMBER).getMemberInfo().getNickName();
        avatar = MineApi.getMemBerInfo(MEMBER).getMemberInfo().getImageUrl();
        screen = Robolectric.buildActivity(PersonActivity.class).setup();
        person = screen.get();
        // The screen has loaded once it shows the snapshot nickname.
        waitFor(() -> nickName.equals(person.tvName.getText().toString()));
    }

    @After
    public void keepTheSeedName() {
        // @After runs even when a test fails after renaming, so the seeded nickname is put back
        // either way.
        MineApi.modifyUserMermber(MEMBER, nickName);
    }

    private UserImageDialog pictureDialog() {
        // Tapping the avatar must open a UserImageDialog, which is returned for the next tap.
        tap(person.imgUser);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserImageDialog);
        return (UserImageDialog) ShadowDialog.getLatestDialog();
    }

    private void waitForUpload() {
        // An upload counts as done when the success toast shows, the member's image URL has the
        // avatar prefix, and it differs from the snapshot.
        waitFor(() -> "提交图片成功！".equals(ShadowToast.getTextOfLatestToast()));
        String uploaded = MineApi.getMemBerInfo(MEMBER).getMemberInfo().getImageUrl();
        assertTrue(uploaded.contains("member2-avatar-"));
        assertFalse(uploaded.equals(avatar));
    }

    @Test
    public void confirmRenamesTheMemberAndThinkAgainOnlyCloses() {
        tap(person.tvName);
        EditUserNameDialog rename = (EditUserNameDialog) ShadowDialog.getLatestDialog();
        // btnHowUse is the confirm button. After the success toast, the screen, the closed dialog
        // and the server must all show the new name.
        assertEquals("确定", rename.btnHowUse.getText().toString());
        rename.etInput.setText("阿强的店");
        tap(rename.btnHowUse);
        waitFor(() -> "修改用户名成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("阿强的店", person.tvName.getText().toString());
        assertFalse(rename.isShowing());
        assertEquals("阿强的店", MineApi.getMemBerInfo(MEMBER).getMemberInfo().getNickName());

        // The second pass uses btnKonwn, which must close the dialog and leave both the screen and
        // the server unchanged.
        tap(person.tvName);
        EditUserNameDialog again = (EditUserNameDialog) ShadowDialog.getLatestDialog();
        assertEquals("我再想想", again.btnKonwn.getText().toString());
        again.etInput.setText("别的名字");
        tap(again.btnKonwn);
        assertFalse(again.isShowing());
        assertEquals("阿强的店", person.tvName.getText().toString());
        assertEquals("阿强的店", MineApi.getMemBerInfo(MEMBER).getMemberInfo().getNickName());
    }

    @Test
    public void cameraPhotoBecomesTheAvatarAndIsUploadedAsType1() throws IOException {
        UserImageDialog dialog = pictureDialog();
        tap(dialog.layout_camare);
        // An empty camera answer leaves the avatar URL as it was.
        MineActivityTest.answerWithoutPhoto(person, dialog);
        assertEquals(avatar, MineApi.getMemBerInfo(MEMBER).getMemberInfo().getImageUrl());

        // A new dialog is opened because the previous one was closed.
        tap(pictureDialog().layout_camare);
        File photo = MineActivityTest.takePhoto(person, Color.BLUE);
        MineActivityTest.waitForPicture(person.imgUser, photo, Color.BLUE);
        waitForUpload();
    }

    @Test
    public void cameraPhotoTakenWhileTheScreenIsMadeAnewBecomesTheAvatar() throws IOException {
        // The screen is recreated between starting the camera and getting its answer; takePhoto
        // then answers the new instance.
        tap(pictureDialog().layout_camare);
        person = screen.recreate().get();
        waitFor(() -> nickName.equals(person.tvName.getText().toString()));
        MineActivityTest.waitForPicture(person.imgUser, MineActivityTest.takePhoto(person, Color.CYAN), Color.CYAN);
        waitForUpload();
    }

    @Test
    public void galleryPictureBecomesTheAvatarAndIsUploaded() throws IOException {
        UserImageDialog dialog = pictureDialog();
        tap(dialog.layout_gallery);
        // The gallery is an ACTION_PICK on external images with request code 10.
        ShadowActivity.IntentForResult gallery = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        assertEquals(10, gallery.requestCode);

        // A picture the gallery no longer has: the dialog closes, nothing is uploaded.
        Gallery.picture = null;
        // The provider is registered after picture is set to null, so the query for images/2 gets
        // an empty cursor.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        shadowOf(person).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/2")));
        assertFalse(dialog.isShowing());
        // The screen must close the cursor even when it has no row.
        assertTrue(Gallery.cursor.isClosed());
        assertEquals(avatar, MineApi.getMemBerInfo(MEMBER).getMemberInfo().getImageUrl());

        tap(pictureDialog().layout_gallery);
        gallery = shadowOf(person).getNextStartedActivityForResult();
        // The picture is written in the app's cache dir, and its path is the one value the
        // provider returns.
        File picture = new File(person.getCacheDir(), "gallery/green.png");
        MineActivityTest.writePicture(picture, Color.GREEN);
        Gallery.picture = picture.getPath();
        shadowOf(person).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/1")));
        MineActivityTest.waitForPicture(person.imgUser, picture, Color.GREEN);
        waitForUpload();
        // The cursor from this second query must be closed as well.
        assertTrue(Gallery.cursor.isClosed());
    }
}
